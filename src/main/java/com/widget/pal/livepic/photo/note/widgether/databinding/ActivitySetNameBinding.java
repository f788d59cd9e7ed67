/*
 * Binds the activity_set_name layout: an avatar image with a change-avatar image, a title image, a
 * description, a name edit text with its length-count label and background area, and a next
 * button. Both inflate overloads build the tree and pass it to bind. bind checks eight ids in a
 * fixed order and returns one holder or throws with the first id not found. The fields are set
 * once in the private constructor, so the holder stays tied to the tree it was bound from.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.widget.pal.livepic.photo.note.widgether.R;

/**
 * Use the static factory methods {@link ActivitySetNameBinding#inflate(android.view.LayoutInflater)}
 * or {@link ActivitySetNameBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
 */
public final class ActivitySetNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class in the layout under this id is accepted.
   */
  @NonNull
  public final View bgEditAreaAsn;

  @NonNull
  public final AppCompatButton btnNextAsn;

  @NonNull
  public final AppCompatTextView editTextLengthCountAsn;

  /**
   * An AppCompatEditText; bind's cast requires the view under et_name_asn to be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatEditText etNameAsn;

  /**
   * ShapeableImageView is the Material Components image view; the view under this id must be one.
   */
  @NonNull
  public final ShapeableImageView ivAvatarAsn;

  @NonNull
  public final AppCompatImageView ivChangeAvatarAsn;

  @NonNull
  public final AppCompatImageView ivTitleAsn;

  @NonNull
  public final AppCompatTextView tvDescAsn;

  private ActivitySetNameBinding(@NonNull ConstraintLayout rootView, @NonNull View bgEditAreaAsn,
      @NonNull AppCompatButton btnNextAsn, @NonNull AppCompatTextView editTextLengthCountAsn,
      @NonNull AppCompatEditText etNameAsn, @NonNull ShapeableImageView ivAvatarAsn,
      @NonNull AppCompatImageView ivChangeAvatarAsn, @NonNull AppCompatImageView ivTitleAsn,
      @NonNull AppCompatTextView tvDescAsn) {
    this.rootView = rootView;
    this.bgEditAreaAsn = bgEditAreaAsn;
    this.btnNextAsn = btnNextAsn;
    this.editTextLengthCountAsn = editTextLengthCountAsn;
    this.etNameAsn = etNameAsn;
    this.ivAvatarAsn = ivAvatarAsn;
    this.ivChangeAvatarAsn = ivChangeAvatarAsn;
    this.ivTitleAsn = ivTitleAsn;
    this.tvDescAsn = tvDescAsn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's root rather than parent; addView then
    // attaches when the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow the field order, starting with bg_edit_area_asn. If, say, etNameAsn and
      // tvDescAsn are both absent, only et_name_asn is reported.
      id = R.id.bg_edit_area_asn;
      View bgEditAreaAsn = ViewBindings.findChildViewById(rootView, id);
      if (bgEditAreaAsn == null) {
        break missingId;
      }

      id = R.id.btn_next_asn;
      AppCompatButton btnNextAsn = ViewBindings.findChildViewById(rootView, id);
      if (btnNextAsn == null) {
        break missingId;
      }

      id = R.id.edit_text_length_count_asn;
      // The cast is implicit in the assignment, so a plain TextView under this id throws
      // ClassCastException rather than returning null.
      AppCompatTextView editTextLengthCountAsn = ViewBindings.findChildViewById(rootView, id);
      if (editTextLengthCountAsn == null) {
        break missingId;
      }

      id = R.id.et_name_asn;
      AppCompatEditText etNameAsn = ViewBindings.findChildViewById(rootView, id);
      if (etNameAsn == null) {
        break missingId;
      }

      id = R.id.iv_avatar_asn;
      ShapeableImageView ivAvatarAsn = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAsn == null) {
        break missingId;
      }

      id = R.id.iv_change_avatar_asn;
      AppCompatImageView ivChangeAvatarAsn = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAvatarAsn == null) {
        break missingId;
      }

      id = R.id.iv_title_asn;
      AppCompatImageView ivTitleAsn = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAsn == null) {
        break missingId;
      }

      id = R.id.tv_desc_asn;
      AppCompatTextView tvDescAsn = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAsn == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type (two AppCompatTextViews, two
      // AppCompatImageViews), so their order must match the constructor's parameter list.
      return new ActivitySetNameBinding((ConstraintLayout) rootView, bgEditAreaAsn, btnNextAsn,
          editTextLengthCountAsn, etNameAsn, ivAvatarAsn, ivChangeAvatarAsn, ivTitleAsn, tvDescAsn);
    }
    // Reached only through a break, with id holding the first missing view's id, for example
    // R.id.btn_next_asn when only the background area was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
