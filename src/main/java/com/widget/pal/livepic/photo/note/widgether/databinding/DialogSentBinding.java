/*
 * Binds the dialog_sent layout to typed fields for its title and content text, illustration image,
 * single ok button and two guidelines. inflate builds the layout and passes the root to bind, and
 * bind can also be called on a root inflated elsewhere. bind resolves six children in a fixed
 * order and returns only when all exist. Otherwise it throws with the resource name of the first
 * one missing.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class DialogSentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, the view a dialog uses as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentDs;

  @NonNull
  public final Guideline endGuidelineDs;

  @NonNull
  public final AppCompatImageView illustrationDs;

  @NonNull
  public final AppCompatButton okDs;

  /**
   * Guideline views are looked up like any other child, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline starGuidelineDs;

  @NonNull
  public final AppCompatTextView titleDs;

  private DialogSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentDs, @NonNull Guideline endGuidelineDs,
      @NonNull AppCompatImageView illustrationDs, @NonNull AppCompatButton okDs,
      @NonNull Guideline starGuidelineDs, @NonNull AppCompatTextView titleDs) {
    this.rootView = rootView;
    this.contentDs = contentDs;
    this.endGuidelineDs = endGuidelineDs;
    this.illustrationDs = illustrationDs;
    this.okDs = okDs;
    this.starGuidelineDs = starGuidelineDs;
    this.titleDs = titleDs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to produce layout params from,
   * and the root comes back detached.
   */
  @NonNull
  public static DialogSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sent, parent, false);
    // Adding by hand, rather than letting the inflater attach, keeps root pointing at the dialog
    // layout itself, which is what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_ds;
      AppCompatTextView contentDs = ViewBindings.findChildViewById(rootView, id);
      if (contentDs == null) {
        break missingId;
      }

      id = R.id.end_guideline_ds;
      Guideline endGuidelineDs = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDs == null) {
        break missingId;
      }

      id = R.id.illustration_ds;
      AppCompatImageView illustrationDs = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDs == null) {
        break missingId;
      }

      // ok_ds is the fourth lookup. If it is missing, the three views found before it are
      // discarded and the exception reports ok_ds.
      id = R.id.ok_ds;
      AppCompatButton okDs = ViewBindings.findChildViewById(rootView, id);
      if (okDs == null) {
        break missingId;
      }

      id = R.id.star_guideline_ds;
      Guideline starGuidelineDs = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDs == null) {
        break missingId;
      }

      id = R.id.title_ds;
      AppCompatTextView titleDs = ViewBindings.findChildViewById(rootView, id);
      if (titleDs == null) {
        break missingId;
      }

      return new DialogSentBinding((ConstraintLayout) rootView, contentDs, endGuidelineDs,
          illustrationDs, okDs, starGuidelineDs, titleDs);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
