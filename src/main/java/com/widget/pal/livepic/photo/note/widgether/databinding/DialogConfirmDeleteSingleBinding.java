/*
 * Turns the delete-confirmation dialog layout into an object with one typed field per child view.
 * The inflate overloads build the view tree from the layout resource and then pass its root to
 * bind. bind looks up seven required children by id and hands them, with the root cast to
 * ConstraintLayout, to the private constructor. Every public path ends in bind, so an instance
 * exists only when all seven children were found, and its fields never change afterwards.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogConfirmDeleteSingleBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelDcds;

  @NonNull
  public final AppCompatCheckBox checkboxAskAgainDcds;

  @NonNull
  public final AppCompatTextView contentDcds;

  @NonNull
  public final AppCompatButton deleteDcds;

  /**
   * The two Guideline fields are ConstraintLayout positioning helpers that draw nothing but are
   * still looked up as required views.
   */
  @NonNull
  public final Guideline endGuidelineDcds;

  @NonNull
  public final Guideline starGuidelineDcds;

  @NonNull
  public final TextView tvAskAgainDcds;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogConfirmDeleteSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelDcds, @NonNull AppCompatCheckBox checkboxAskAgainDcds,
      @NonNull AppCompatTextView contentDcds, @NonNull AppCompatButton deleteDcds,
      @NonNull Guideline endGuidelineDcds, @NonNull Guideline starGuidelineDcds,
      @NonNull TextView tvAskAgainDcds) {
    this.rootView = rootView;
    this.cancelDcds = cancelDcds;
    this.checkboxAskAgainDcds = checkboxAskAgainDcds;
    this.contentDcds = contentDcds;
    this.deleteDcds = deleteDcds;
    this.endGuidelineDcds = endGuidelineDcds;
    this.starGuidelineDcds = starGuidelineDcds;
    this.tvAskAgainDcds = tvAskAgainDcds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and the layout params declared on its root
    // element are not applied by a parent, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params here;
    // attaching, when asked for, happens through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_single, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteSingleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first missing view, so if both the cancel and
    // delete buttons are absent only the cancel id is reported.
    missingId: {
      id = R.id.cancel_dcds;
      AppCompatButton cancelDcds = ViewBindings.findChildViewById(rootView, id);
      if (cancelDcds == null) {
        break missingId;
      }

      id = R.id.checkbox_ask_again_dcds;
      AppCompatCheckBox checkboxAskAgainDcds = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAskAgainDcds == null) {
        break missingId;
      }

      id = R.id.content_dcds;
      AppCompatTextView contentDcds = ViewBindings.findChildViewById(rootView, id);
      if (contentDcds == null) {
        break missingId;
      }

      id = R.id.delete_dcds;
      AppCompatButton deleteDcds = ViewBindings.findChildViewById(rootView, id);
      if (deleteDcds == null) {
        break missingId;
      }

      id = R.id.end_guideline_dcds;
      Guideline endGuidelineDcds = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDcds == null) {
        break missingId;
      }

      id = R.id.star_guideline_dcds;
      Guideline starGuidelineDcds = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDcds == null) {
        break missingId;
      }

      id = R.id.tv_ask_again_dcds;
      TextView tvAskAgainDcds = ViewBindings.findChildViewById(rootView, id);
      if (tvAskAgainDcds == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new DialogConfirmDeleteSingleBinding((ConstraintLayout) rootView, cancelDcds,
          checkboxAskAgainDcds, contentDcds, deleteDcds, endGuidelineDcds, starGuidelineDcds,
          tvAskAgainDcds);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
