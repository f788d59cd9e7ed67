/*
 * Turns the name-editing dialog layout into an object holding its root and eight required child
 * views: an edit field, a clear button, cancel and save buttons, a title, a background view and
 * two guidelines. The inflate overloads create the tree from the layout resource and always finish
 * in bind. bind walks the ids in field order, stops at the first absent view and reports it by
 * resource name. The private constructor only ever receives a fully checked set, so the public
 * final fields are never null.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogEditNameBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot to meet the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClearTextDen;

  @NonNull
  public final AppCompatButton cancelDen;

  @NonNull
  public final AppCompatEditText editDen;

  @NonNull
  public final Guideline endGuidelineDen;

  @NonNull
  public final AppCompatButton saveDen;

  @NonNull
  public final Guideline starGuidelineDen;

  @NonNull
  public final AppCompatTextView titleDen;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View userInfoBgDen;

  /**
   * Private; bind is the sole caller and has already null-checked every argument.
   */
  private DialogEditNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClearTextDen, @NonNull AppCompatButton cancelDen,
      @NonNull AppCompatEditText editDen, @NonNull Guideline endGuidelineDen,
      @NonNull AppCompatButton saveDen, @NonNull Guideline starGuidelineDen,
      @NonNull AppCompatTextView titleDen, @NonNull View userInfoBgDen) {
    this.rootView = rootView;
    this.btnClearTextDen = btnClearTextDen;
    this.cancelDen = cancelDen;
    this.editDen = editDen;
    this.endGuidelineDen = endGuidelineDen;
    this.saveDen = saveDen;
    this.starGuidelineDen = starGuidelineDen;
    this.titleDen = titleDen;
    this.userInfoBgDen = userInfoBgDen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached on purpose; a supplied parent only lends its layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    // When this is true the parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the missing-view check applies however the
    // binding is made.
    return bind(root);
  }

  @NonNull
  public static DialogEditNameBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Eight lookups in a fixed order; the first one that returns null breaks out, so, for example,
    // a layout missing both edit_den and save_den reports only edit_den.
    missingId: {
      id = R.id.btn_clear_text_den;
      AppCompatImageButton btnClearTextDen = ViewBindings.findChildViewById(rootView, id);
      if (btnClearTextDen == null) {
        break missingId;
      }

      id = R.id.cancel_den;
      AppCompatButton cancelDen = ViewBindings.findChildViewById(rootView, id);
      if (cancelDen == null) {
        break missingId;
      }

      id = R.id.edit_den;
      AppCompatEditText editDen = ViewBindings.findChildViewById(rootView, id);
      if (editDen == null) {
        break missingId;
      }

      id = R.id.end_guideline_den;
      Guideline endGuidelineDen = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDen == null) {
        break missingId;
      }

      id = R.id.save_den;
      AppCompatButton saveDen = ViewBindings.findChildViewById(rootView, id);
      if (saveDen == null) {
        break missingId;
      }

      id = R.id.star_guideline_den;
      Guideline starGuidelineDen = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDen == null) {
        break missingId;
      }

      id = R.id.title_den;
      AppCompatTextView titleDen = ViewBindings.findChildViewById(rootView, id);
      if (titleDen == null) {
        break missingId;
      }

      id = R.id.user_info_bg_den;
      View userInfoBgDen = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBgDen == null) {
        break missingId;
      }

      // Every view is present here; the cast assumes the layout's root is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new DialogEditNameBinding((ConstraintLayout) rootView, btnClearTextDen, cancelDen,
          editDen, endGuidelineDen, saveDen, starGuidelineDen, titleDen, userInfoBgDen);
    }
    // Only reachable through a break; id still holds the failed lookup's value, and
    // getResourceName renders it as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
