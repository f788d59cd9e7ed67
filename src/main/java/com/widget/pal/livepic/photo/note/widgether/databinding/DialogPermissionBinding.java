/*
 * Gives typed access to the seven child views of the dialog_permission layout: two buttons, three
 * text views and two Guidelines under a ConstraintLayout root. Both inflate overloads expand the
 * layout and pass its root to bind. bind looks up each view by id in a fixed order and builds the
 * object only when all of them are found. It can also be called on its own for a view inflated
 * elsewhere. The constructor is private and every field is final, so a returned binding never
 * holds a null view.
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

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout; getRoot returns it to satisfy the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelDp;

  @NonNull
  public final AppCompatTextView contentPd;

  @NonNull
  public final Guideline endGuidelineDp;

  @NonNull
  public final AppCompatButton grantDp;

  @NonNull
  public final Guideline starGuidelineDp;

  @NonNull
  public final AppCompatTextView stepPd;

  @NonNull
  public final AppCompatTextView titleDp;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelDp, @NonNull AppCompatTextView contentPd,
      @NonNull Guideline endGuidelineDp, @NonNull AppCompatButton grantDp,
      @NonNull Guideline starGuidelineDp, @NonNull AppCompatTextView stepPd,
      @NonNull AppCompatTextView titleDp) {
    this.rootView = rootView;
    this.cancelDp = cancelDp;
    this.contentPd = contentPd;
    this.endGuidelineDp = endGuidelineDp;
    this.grantDp = grantDp;
    this.starGuidelineDp = starGuidelineDp;
    this.stepPd = stepPd;
    this.titleDp = titleDp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build LayoutParams
    // suited to it, while the addView below does the attaching. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_dp;
      AppCompatButton cancelDp = ViewBindings.findChildViewById(rootView, id);
      if (cancelDp == null) {
        break missingId;
      }

      id = R.id.content_pd;
      AppCompatTextView contentPd = ViewBindings.findChildViewById(rootView, id);
      if (contentPd == null) {
        break missingId;
      }

      id = R.id.end_guideline_dp;
      Guideline endGuidelineDp = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDp == null) {
        break missingId;
      }

      id = R.id.grant_dp;
      AppCompatButton grantDp = ViewBindings.findChildViewById(rootView, id);
      if (grantDp == null) {
        break missingId;
      }

      id = R.id.star_guideline_dp;
      Guideline starGuidelineDp = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDp == null) {
        break missingId;
      }

      id = R.id.step_pd;
      AppCompatTextView stepPd = ViewBindings.findChildViewById(rootView, id);
      if (stepPd == null) {
        break missingId;
      }

      id = R.id.title_dp;
      AppCompatTextView titleDp = ViewBindings.findChildViewById(rootView, id);
      if (titleDp == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogPermissionBinding((ConstraintLayout) rootView, cancelDp, contentPd,
          endGuidelineDp, grantDp, starGuidelineDp, stepPd, titleDp);
    }
    // Reached only through a break, with id set to the view that was not found. For example, if
    // grant_dp is absent, the lookups for cancel_dp, content_pd and end_guideline_dp pass, the
    // message names grant_dp, and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
