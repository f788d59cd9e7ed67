/*
 * Binds the views of the dialog_send_but_no_widget layout to typed fields, so callers reach its
 * two buttons, two text views, image and two guidelines without their own lookups. Callers get an
 * instance from inflate, which builds the layout and hands the root to bind, or from bind on a
 * view inflated elsewhere. bind looks up each child by id in a fixed order. It either returns an
 * instance whose views are all present or throws, so an instance never holds a null view.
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

public final class DialogSendButNoWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addWidgetDsbnw;

  @NonNull
  public final AppCompatButton cancelDsbnw;

  @NonNull
  public final AppCompatTextView contentDsbnw;

  @NonNull
  public final Guideline endGuidelineDsbnw;

  @NonNull
  public final AppCompatImageView illustrationDsbnw;

  @NonNull
  public final Guideline starGuidelineDsbnw;

  @NonNull
  public final AppCompatTextView titleDsbnw;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogSendButNoWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addWidgetDsbnw, @NonNull AppCompatButton cancelDsbnw,
      @NonNull AppCompatTextView contentDsbnw, @NonNull Guideline endGuidelineDsbnw,
      @NonNull AppCompatImageView illustrationDsbnw, @NonNull Guideline starGuidelineDsbnw,
      @NonNull AppCompatTextView titleDsbnw) {
    this.rootView = rootView;
    this.addWidgetDsbnw = addWidgetDsbnw;
    this.cancelDsbnw = cancelDsbnw;
    this.contentDsbnw = contentDsbnw;
    this.endGuidelineDsbnw = endGuidelineDsbnw;
    this.illustrationDsbnw = illustrationDsbnw;
    this.starGuidelineDsbnw = starGuidelineDsbnw;
    this.titleDsbnw = titleDsbnw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendButNoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendButNoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies the root's layout
    // params. The add is done by hand below so that bind always receives the layout root and not
    // the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.dialog_send_but_no_widget, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendButNoWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches rootView's descendants by id, and the first one that yields null ends
      // the search. For example, with add_widget_dsbnw present but cancel_dsbnw absent, id still
      // holds R.id.cancel_dsbnw when the block is left.
      id = R.id.add_widget_dsbnw;
      AppCompatButton addWidgetDsbnw = ViewBindings.findChildViewById(rootView, id);
      if (addWidgetDsbnw == null) {
        break missingId;
      }

      id = R.id.cancel_dsbnw;
      AppCompatButton cancelDsbnw = ViewBindings.findChildViewById(rootView, id);
      if (cancelDsbnw == null) {
        break missingId;
      }

      id = R.id.content_dsbnw;
      AppCompatTextView contentDsbnw = ViewBindings.findChildViewById(rootView, id);
      if (contentDsbnw == null) {
        break missingId;
      }

      id = R.id.end_guideline_dsbnw;
      Guideline endGuidelineDsbnw = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDsbnw == null) {
        break missingId;
      }

      id = R.id.illustration_dsbnw;
      AppCompatImageView illustrationDsbnw = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDsbnw == null) {
        break missingId;
      }

      id = R.id.star_guideline_dsbnw;
      Guideline starGuidelineDsbnw = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDsbnw == null) {
        break missingId;
      }

      id = R.id.title_dsbnw;
      AppCompatTextView titleDsbnw = ViewBindings.findChildViewById(rootView, id);
      if (titleDsbnw == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogSendButNoWidgetBinding((ConstraintLayout) rootView, addWidgetDsbnw,
          cancelDsbnw, contentDsbnw, endGuidelineDsbnw, illustrationDsbnw, starGuidelineDsbnw,
          titleDsbnw);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
