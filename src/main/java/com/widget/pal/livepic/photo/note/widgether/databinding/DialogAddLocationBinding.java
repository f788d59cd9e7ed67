/*
 * Binds the dialog_add_location layout to a holder of typed references: a Google Maps MapView, two
 * nested ConstraintLayouts, two ImageViews, a marker view, two TextViews and a Button. The inflate
 * overloads inflate the layout, optionally attach it, then pass the root to bind. bind resolves
 * the nine child views by ID and throws, naming the first one missing. The holder sets no view
 * state itself and only stores the references.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogAddLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * A nested ConstraintLayout found among the descendants. findChildViewById never returns
   * rootView itself, so this view is distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivMyLocation;

  /**
   * Only a reference is kept. Nothing in this class forwards lifecycle calls to the MapView or
   * requests its map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final View signMarker;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLatLng;

  /**
   * Private, so instances exist only after bind has found all nine children.
   */
  private DialogAddLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSelect,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivMarker, @NonNull ImageView ivMyLocation, @NonNull MapView mapView,
      @NonNull View signMarker, @NonNull TextView tvAddress, @NonNull TextView tvLatLng) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clAddress = clAddress;
    this.clRoot = clRoot;
    this.ivMarker = ivMarker;
    this.ivMyLocation = ivMyLocation;
    this.mapView = mapView;
    this.signMarker = signMarker;
    this.tvAddress = tvAddress;
    this.tvLatLng = tvLatLng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent, so bind receives
    // the right view. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_add_location, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Lookup order decides which ID the error names. If both mapView and tvAddress are absent,
      // bind stops at mapView and reports it.
      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.clAddress;
      // The match is by ID only. If the view with this ID is not a ConstraintLayout, the
      // assignment throws ClassCastException instead of yielding null.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.ivMyLocation;
      ImageView ivMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.signMarker;
      View signMarker = ViewBindings.findChildViewById(rootView, id);
      if (signMarker == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLatLng;
      TextView tvLatLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLng == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast requires the layout's root element to be a
      // ConstraintLayout.
      return new DialogAddLocationBinding((ConstraintLayout) rootView, btnSelect, clAddress, clRoot,
          ivMarker, ivMyLocation, mapView, signMarker, tvAddress, tvLatLng);
    }
    // id still holds the failed ID because break skipped the remaining assignments.
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
