/*
 * Gives typed access to the views of the dialog_confirm_delete_account layout: a title, a message
 * text, cancel and delete buttons, and two guidelines. inflate turns the layout into a view tree
 * and hands its root to bind. bind resolves the six children by id and either returns a fully
 * populated instance or throws, so callers never see a partly filled one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogConfirmDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelDcda;

  @NonNull
  public final AppCompatTextView contentDcda;

  @NonNull
  public final AppCompatButton deleteDcda;

  @NonNull
  public final Guideline endGuidelineDcda;

  @NonNull
  public final Guideline starGuidelineDcda;

  @NonNull
  public final AppCompatTextView titleDcda;

  private DialogConfirmDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelDcda, @NonNull AppCompatTextView contentDcda,
      @NonNull AppCompatButton deleteDcda, @NonNull Guideline endGuidelineDcda,
      @NonNull Guideline starGuidelineDcda, @NonNull AppCompatTextView titleDcda) {
    this.rootView = rootView;
    this.cancelDcda = cancelDcda;
    this.contentDcda = contentDcda;
    this.deleteDcda = deleteDcda;
    this.endGuidelineDcda = endGuidelineDcda;
    this.starGuidelineDcda = starGuidelineDcda;
    this.titleDcda = titleDcda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; passing
    // false keeps the return value as the layout root instead of the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id always holds
    // the id last tried, so a missing delete_dcda, after cancel and content are found, reports
    // delete_dcda.
    missingId: {
      id = R.id.cancel_dcda;
      AppCompatButton cancelDcda = ViewBindings.findChildViewById(rootView, id);
      if (cancelDcda == null) {
        break missingId;
      }

      id = R.id.content_dcda;
      AppCompatTextView contentDcda = ViewBindings.findChildViewById(rootView, id);
      if (contentDcda == null) {
        break missingId;
      }

      id = R.id.delete_dcda;
      AppCompatButton deleteDcda = ViewBindings.findChildViewById(rootView, id);
      if (deleteDcda == null) {
        break missingId;
      }

      id = R.id.end_guideline_dcda;
      Guideline endGuidelineDcda = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDcda == null) {
        break missingId;
      }

      id = R.id.star_guideline_dcda;
      Guideline starGuidelineDcda = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDcda == null) {
        break missingId;
      }

      id = R.id.title_dcda;
      AppCompatTextView titleDcda = ViewBindings.findChildViewById(rootView, id);
      if (titleDcda == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; buttons, texts and guidelines
      // share types in pairs, so swapping two of a kind would still compile.
      return new DialogConfirmDeleteAccountBinding((ConstraintLayout) rootView, cancelDcda,
          contentDcda, deleteDcda, endGuidelineDcda, starGuidelineDcda, titleDcda);
    }
    // Only reachable after a break; the resource name gives a readable id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
