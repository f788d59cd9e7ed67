/*
 * Binds the layout_custom_code_text_view resource, a ConstraintLayout holding an inner
 * ConstraintLayout, five Space views and six TextViews, to one object with a final field for each.
 * Construction goes through bind, reached from either inflate method or called on an existing
 * root. bind resolves all twelve children by id in declaration order and builds the instance only
 * if every lookup succeeds. If one fails, no partial object is created and an exception names the
 * first missing id. The six text views are exposed as separate fields, not as a collection, so
 * code that fills them addresses each field by name.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class LayoutCustomCodeTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate view from the one getRoot
   * returns, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clParentGenerateInvitationCode;

  /**
   * The Space fields are bound like the other views, so removing any of these ids from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  /**
   * Six separate TextView fields, numbered 1 to 6; there is no array or list over them in this
   * class.
   */
  @NonNull
  public final TextView tvInvitationCode1;

  @NonNull
  public final TextView tvInvitationCode2;

  @NonNull
  public final TextView tvInvitationCode3;

  @NonNull
  public final TextView tvInvitationCode4;

  @NonNull
  public final TextView tvInvitationCode5;

  @NonNull
  public final TextView tvInvitationCode6;

  private LayoutCustomCodeTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentGenerateInvitationCode, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull Space space5,
      @NonNull Space space6, @NonNull TextView tvInvitationCode1,
      @NonNull TextView tvInvitationCode2, @NonNull TextView tvInvitationCode3,
      @NonNull TextView tvInvitationCode4, @NonNull TextView tvInvitationCode5,
      @NonNull TextView tvInvitationCode6) {
    this.rootView = rootView;
    this.clParentGenerateInvitationCode = clParentGenerateInvitationCode;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
    this.tvInvitationCode1 = tvInvitationCode1;
    this.tvInvitationCode2 = tvInvitationCode2;
    this.tvInvitationCode3 = tvInvitationCode3;
    this.tvInvitationCode4 = tvInvitationCode4;
    this.tvInvitationCode5 = tvInvitationCode5;
    this.tvInvitationCode6 = tvInvitationCode6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCodeTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout parameters from a container are applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCodeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added manually if requested, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_custom_code_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCodeTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups share the id variable. The first null breaks out of this block, and the code
    // after it reports that id, so a layout missing both space3 and tv_invitation_code_6 reports
    // space3.
    missingId: {
      id = R.id.cl_parent_generate_invitation_code;
      ConstraintLayout clParentGenerateInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (clParentGenerateInvitationCode == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space5;
      Space space5 = ViewBindings.findChildViewById(rootView, id);
      if (space5 == null) {
        break missingId;
      }

      id = R.id.space6;
      Space space6 = ViewBindings.findChildViewById(rootView, id);
      if (space6 == null) {
        break missingId;
      }

      // The resource ids here use underscored names, while the fields use camel case. Only these
      // R.id references tie each field to the layout.
      id = R.id.tv_invitation_code_1;
      TextView tvInvitationCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode1 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_2;
      TextView tvInvitationCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode2 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_3;
      TextView tvInvitationCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode3 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_4;
      TextView tvInvitationCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode4 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_5;
      TextView tvInvitationCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode5 == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code_6;
      TextView tvInvitationCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode6 == null) {
        break missingId;
      }

      // Built only after all twelve lookups return non-null. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new LayoutCustomCodeTextViewBinding((ConstraintLayout) rootView,
          clParentGenerateInvitationCode, space2, space3, space4, space5, space6, tvInvitationCode1,
          tvInvitationCode2, tvInvitationCode3, tvInvitationCode4, tvInvitationCode5,
          tvInvitationCode6);
    }
    // Resolves the numeric id to its full resource name, for example package:id/space4, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
