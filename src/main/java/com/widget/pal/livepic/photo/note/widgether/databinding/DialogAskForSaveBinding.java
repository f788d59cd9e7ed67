/*
 * Binds the dialog_ask_for_save layout to a holder that exposes its six required child views: an
 * image button, a text view, two buttons and two guidelines. The inflate overloads create the root
 * and funnel into bind. bind finds each child by ID in field order and throws, naming the first
 * one missing. The holder sets no listeners or text and only stores the references.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogAskForSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCloseDafs;

  @NonNull
  public final AppCompatTextView contentDafs;

  /**
   * Guidelines are anchors for other views' constraints. Moving one moves the views constrained to
   * it.
   */
  @NonNull
  public final Guideline endGuidelineDafs;

  @NonNull
  public final AppCompatButton noDafs;

  @NonNull
  public final AppCompatButton saveDafs;

  @NonNull
  public final Guideline starGuidelineDafs;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private DialogAskForSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCloseDafs, @NonNull AppCompatTextView contentDafs,
      @NonNull Guideline endGuidelineDafs, @NonNull AppCompatButton noDafs,
      @NonNull AppCompatButton saveDafs, @NonNull Guideline starGuidelineDafs) {
    this.rootView = rootView;
    this.btnCloseDafs = btnCloseDafs;
    this.contentDafs = contentDafs;
    this.endGuidelineDafs = endGuidelineDafs;
    this.noDafs = noDafs;
    this.saveDafs = saveDafs;
    this.starGuidelineDafs = starGuidelineDafs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskForSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskForSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_ask_for_save, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskForSaveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Lookups run in field order. If save_dafs and star_guideline_dafs are both absent, bind
      // stops at save_dafs and reports only that one.
      id = R.id.btn_close_dafs;
      AppCompatImageButton btnCloseDafs = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDafs == null) {
        break missingId;
      }

      id = R.id.content_dafs;
      AppCompatTextView contentDafs = ViewBindings.findChildViewById(rootView, id);
      if (contentDafs == null) {
        break missingId;
      }

      id = R.id.end_guideline_dafs;
      Guideline endGuidelineDafs = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDafs == null) {
        break missingId;
      }

      id = R.id.no_dafs;
      AppCompatButton noDafs = ViewBindings.findChildViewById(rootView, id);
      if (noDafs == null) {
        break missingId;
      }

      id = R.id.save_dafs;
      AppCompatButton saveDafs = ViewBindings.findChildViewById(rootView, id);
      if (saveDafs == null) {
        break missingId;
      }

      id = R.id.star_guideline_dafs;
      Guideline starGuidelineDafs = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDafs == null) {
        break missingId;
      }

      // All six lookups returned non-null. The cast throws ClassCastException if the layout's root
      // element is not a ConstraintLayout.
      return new DialogAskForSaveBinding((ConstraintLayout) rootView, btnCloseDafs, contentDafs,
          endGuidelineDafs, noDafs, saveDafs, starGuidelineDafs);
    }
    // break skips later assignments, so id is the ID that failed. getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
