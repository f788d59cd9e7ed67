/*
 * Gives typed access to the views of the dialog_change_avatar layout. inflate builds the view tree
 * from that layout and passes its root to bind, which finds the title text and the camera and
 * gallery buttons by id and wraps them with the root in one instance. Each field is set once in
 * the private constructor, so an instance always holds all three views or is never created.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogChangeAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCameraDca;

  @NonNull
  public final AppCompatButton btnGalleryDca;

  @NonNull
  public final AppCompatTextView tvTitleDca;

  private DialogChangeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCameraDca, @NonNull AppCompatButton btnGalleryDca,
      @NonNull AppCompatTextView tvTitleDca) {
    this.rootView = rootView;
    this.btnCameraDca = btnCameraDca;
    this.btnGalleryDca = btnGalleryDca;
    this.tvTitleDca = tvTitleDca;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent by hand, so the result is always the layout root
    // and never the parent; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_change_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that view's id: with btn_camera_dca found but
    // btn_gallery_dca absent, the error names btn_gallery_dca.
    missingId: {
      id = R.id.btn_camera_dca;
      AppCompatButton btnCameraDca = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraDca == null) {
        break missingId;
      }

      id = R.id.btn_gallery_dca;
      AppCompatButton btnGalleryDca = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryDca == null) {
        break missingId;
      }

      id = R.id.tv_title_dca;
      AppCompatTextView tvTitleDca = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDca == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogChangeAvatarBinding((ConstraintLayout) rootView, btnCameraDca,
          btnGalleryDca, tvTitleDca);
    }
    // Reached only through a break; resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
