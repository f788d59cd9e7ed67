/*
 * Inflates or binds the activity_widget_config layout and keeps typed references to its root
 * ConstraintLayout and sixteen child views, among them a save button, a RecyclerView, a rounded
 * image and several title and selection rows. The inflate overloads create the view tree and hand
 * it to bind. bind finds each view by ID in alphabetical order of the ID names and throws on the
 * first one that is absent. Only a complete set reaches the private constructor, so every public
 * field is non-null for the life of the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

public final class ActivityWidgetConfigBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot for setContentView or adding to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clSelectFriend;

  @NonNull
  public final ConstraintLayout clSelectPhoto;

  @NonNull
  public final ConstraintLayout clSelectedFriend;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPullDown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectFriend;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvSelectPhotoHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters include five ConstraintLayouts, three ImageViews and five TextViews, so two
   * arguments of the same type can be swapped without a compile error and still wire a field to
   * the wrong view.
   */
  private ActivityWidgetConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clSelectFriend,
      @NonNull ConstraintLayout clSelectPhoto, @NonNull ConstraintLayout clSelectedFriend,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivPullDown, @NonNull RecyclerView recyclerView,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvName,
      @NonNull TextView tvSelectFriend, @NonNull TextView tvSelectPhoto,
      @NonNull TextView tvSelectPhotoHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clEmpty = clEmpty;
    this.clSelectFriend = clSelectFriend;
    this.clSelectPhoto = clSelectPhoto;
    this.clSelectedFriend = clSelectedFriend;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivPullDown = ivPullDown;
    this.recyclerView = recyclerView;
    this.roundedImageView = roundedImageView;
    this.tvName = tvName;
    this.tvSelectFriend = tvSelectFriend;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvSelectPhotoHint = tvSelectPhotoHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, the usual form for an activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the root receive layout params that fit
    // parent, and leaves the decision to attach to the check below.
    View root = inflater.inflate(R.layout.activity_widget_config, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing view breaks out with id naming it, skipping every later lookup; the code after the
    // block runs only on that path.
    missingId: {
      // The lookup order decides which view the error names; with both btnSave and tvTitle absent,
      // only btnSave is reported.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clSelectFriend;
      ConstraintLayout clSelectFriend = ViewBindings.findChildViewById(rootView, id);
      if (clSelectFriend == null) {
        break missingId;
      }

      id = R.id.clSelectPhoto;
      ConstraintLayout clSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPhoto == null) {
        break missingId;
      }

      id = R.id.clSelectedFriend;
      ConstraintLayout clSelectedFriend = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedFriend == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivPullDown;
      ImageView ivPullDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPullDown == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelectFriend;
      TextView tvSelectFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFriend == null) {
        break missingId;
      }

      id = R.id.tvSelectPhoto;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tvSelectPhotoHint;
      TextView tvSelectPhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout, and the argument order must match the constructor's parameter list
      // exactly.
      return new ActivityWidgetConfigBinding((ConstraintLayout) rootView, btnSave, clEmpty,
          clSelectFriend, clSelectPhoto, clSelectedFriend, clTitle, ivBack, ivEmpty, ivPullDown,
          recyclerView, roundedImageView, tvName, tvSelectFriend, tvSelectPhoto, tvSelectPhotoHint,
          tvTitle);
    }
    // The numeric ID is turned back into its resource name, e.g. a message ending in
    // id/tvSelectPhotoHint, so the absent view can be found in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
