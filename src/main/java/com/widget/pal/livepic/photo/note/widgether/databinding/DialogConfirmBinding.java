/*
 * Gives typed access to the views of the dialog_confirm layout: a message text, cancel and exit
 * buttons, and start and end guidelines. inflate builds the tree and delegates to bind, which
 * requires all five of those views and otherwise fails with an exception naming the first one it
 * cannot find. Fields are public and final, and are set only through the private constructor.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelDc;

  @NonNull
  public final AppCompatTextView contentDc;

  /**
   * Guidelines only position other children of the ConstraintLayout and draw nothing, yet bind
   * still requires them to be present.
   */
  @NonNull
  public final Guideline endGuidelineDc;

  @NonNull
  public final AppCompatButton exitDc;

  @NonNull
  public final Guideline starGuidelineDc;

  private DialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelDc, @NonNull AppCompatTextView contentDc,
      @NonNull Guideline endGuidelineDc, @NonNull AppCompatButton exitDc,
      @NonNull Guideline starGuidelineDc) {
    this.rootView = rootView;
    this.cancelDc = cancelDc;
    this.contentDc = contentDc;
    this.endGuidelineDc = endGuidelineDc;
    this.exitDc = exitDc;
    this.starGuidelineDc = starGuidelineDc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate, so the returned view is always the layout
    // root; attaching, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order cancel, content, end guideline, exit, start guideline; if
    // content_dc and exit_dc were both absent, only content_dc would be reported, since the first
    // break ends the lookups.
    missingId: {
      id = R.id.cancel_dc;
      AppCompatButton cancelDc = ViewBindings.findChildViewById(rootView, id);
      if (cancelDc == null) {
        break missingId;
      }

      id = R.id.content_dc;
      AppCompatTextView contentDc = ViewBindings.findChildViewById(rootView, id);
      if (contentDc == null) {
        break missingId;
      }

      id = R.id.end_guideline_dc;
      Guideline endGuidelineDc = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDc == null) {
        break missingId;
      }

      id = R.id.exit_dc;
      AppCompatButton exitDc = ViewBindings.findChildViewById(rootView, id);
      if (exitDc == null) {
        break missingId;
      }

      id = R.id.star_guideline_dc;
      Guideline starGuidelineDc = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogConfirmBinding((ConstraintLayout) rootView, cancelDc, contentDc,
          endGuidelineDc, exitDc, starGuidelineDc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
