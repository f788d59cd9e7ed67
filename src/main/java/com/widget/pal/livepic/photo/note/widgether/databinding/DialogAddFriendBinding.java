/*
 * Wraps the dialog_add_friend layout in a holder that exposes each of its twelve required child
 * views as a final field. Both inflate overloads inflate the layout and pass its root to bind, and
 * a caller that already has the inflated view can call bind directly. bind looks up the children
 * by ID in a fixed order and stops at the first one it cannot find. The holder stores only these
 * references, and getRoot returns the top ConstraintLayout so it can be shown.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogAddFriendBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind fills it by casting the view it is given, so the layout's
   * root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addDaf;

  @NonNull
  public final AppCompatImageButton btnClearTextDaf;

  @NonNull
  public final AppCompatButton btnPasteDaf;

  @NonNull
  public final AppCompatImageButton closeDaf;

  @NonNull
  public final AppCompatTextView contentDaf;

  @NonNull
  public final View divideDaf;

  @NonNull
  public final AppCompatEditText editDaf;

  /**
   * Guidelines are zero-size anchors for other views' constraints. Moving one here also moves
   * every view that is constrained to it.
   */
  @NonNull
  public final Guideline endGuidelineDaf;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references in the layout, so those views appear or hide together.
   */
  @NonNull
  public final Group groupPasteDivideDaf;

  @NonNull
  public final Guideline starGuidelineDaf;

  @NonNull
  public final AppCompatTextView titleDaf;

  @NonNull
  public final View userInfoBgDaf;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument
   * against null.
   */
  private DialogAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addDaf, @NonNull AppCompatImageButton btnClearTextDaf,
      @NonNull AppCompatButton btnPasteDaf, @NonNull AppCompatImageButton closeDaf,
      @NonNull AppCompatTextView contentDaf, @NonNull View divideDaf,
      @NonNull AppCompatEditText editDaf, @NonNull Guideline endGuidelineDaf,
      @NonNull Group groupPasteDivideDaf, @NonNull Guideline starGuidelineDaf,
      @NonNull AppCompatTextView titleDaf, @NonNull View userInfoBgDaf) {
    this.rootView = rootView;
    this.addDaf = addDaf;
    this.btnClearTextDaf = btnClearTextDaf;
    this.btnPasteDaf = btnPasteDaf;
    this.closeDaf = closeDaf;
    this.contentDaf = contentDaf;
    this.divideDaf = divideDaf;
    this.editDaf = editDaf;
    this.endGuidelineDaf = endGuidelineDaf;
    this.groupPasteDivideDaf = groupPasteDivideDaf;
    this.starGuidelineDaf = starGuidelineDaf;
    this.titleDaf = titleDaf;
    this.userInfoBgDaf = userInfoBgDaf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from the root's layout_* attributes.
    // The root gets default params from whichever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching. This makes the call return the
    // layout's own root rather than the parent, and that root is what bind needs. A non-null
    // parent still supplies layout params built from the root's attributes.
    View root = inflater.inflate(R.layout.dialog_add_friend, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument overload passes false,
    // so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the ID checks run however the holder is created.
    return bind(root);
  }

  /**
   * findChildViewById searches only the descendants of rootView, so the root itself is never
   * matched against any of these IDs.
   */
  @NonNull
  public static DialogAddFriendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so the exception names the first ID that is missing. For
      // example, if edit_daf and title_daf are both absent, only edit_daf is reported.
      id = R.id.add_daf;
      AppCompatButton addDaf = ViewBindings.findChildViewById(rootView, id);
      if (addDaf == null) {
        break missingId;
      }

      id = R.id.btn_clear_text_daf;
      AppCompatImageButton btnClearTextDaf = ViewBindings.findChildViewById(rootView, id);
      if (btnClearTextDaf == null) {
        break missingId;
      }

      id = R.id.btn_paste_daf;
      AppCompatButton btnPasteDaf = ViewBindings.findChildViewById(rootView, id);
      if (btnPasteDaf == null) {
        break missingId;
      }

      id = R.id.close_daf;
      AppCompatImageButton closeDaf = ViewBindings.findChildViewById(rootView, id);
      if (closeDaf == null) {
        break missingId;
      }

      id = R.id.content_daf;
      AppCompatTextView contentDaf = ViewBindings.findChildViewById(rootView, id);
      if (contentDaf == null) {
        break missingId;
      }

      id = R.id.divide_daf;
      View divideDaf = ViewBindings.findChildViewById(rootView, id);
      if (divideDaf == null) {
        break missingId;
      }

      id = R.id.edit_daf;
      AppCompatEditText editDaf = ViewBindings.findChildViewById(rootView, id);
      if (editDaf == null) {
        break missingId;
      }

      id = R.id.end_guideline_daf;
      Guideline endGuidelineDaf = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDaf == null) {
        break missingId;
      }

      id = R.id.group_paste_divide_daf;
      // findChildViewById matches by ID only. If the view with this ID is not a Group, the
      // assignment throws ClassCastException instead of yielding null.
      Group groupPasteDivideDaf = ViewBindings.findChildViewById(rootView, id);
      if (groupPasteDivideDaf == null) {
        break missingId;
      }

      id = R.id.star_guideline_daf;
      Guideline starGuidelineDaf = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDaf == null) {
        break missingId;
      }

      id = R.id.title_daf;
      AppCompatTextView titleDaf = ViewBindings.findChildViewById(rootView, id);
      if (titleDaf == null) {
        break missingId;
      }

      id = R.id.user_info_bg_daf;
      View userInfoBgDaf = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBgDaf == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null. The cast throws ClassCastException
      // if the layout's root element is not a ConstraintLayout.
      return new DialogAddFriendBinding((ConstraintLayout) rootView, addDaf, btnClearTextDaf,
          btnPasteDaf, closeDaf, contentDaf, divideDaf, editDaf, endGuidelineDaf,
          groupPasteDivideDaf, starGuidelineDaf, titleDaf, userInfoBgDaf);
    }
    // break skips every later assignment, so id still holds the failed ID. getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
