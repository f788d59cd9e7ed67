/*
 * Turns the sign-out confirmation dialog layout into an object holding its root and five required
 * child views. Both inflate overloads build the tree from the layout resource and feed the root
 * into bind. bind resolves each child by id in a fixed order and throws on the first one it cannot
 * find. Only a fully resolved set reaches the private constructor, so callers can use every public
 * field without null checks.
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

public final class DialogConfirmSignOutBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, as the ViewBinding contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelDcso;

  @NonNull
  public final AppCompatTextView contentDcso;

  @NonNull
  public final Guideline endGuidelineDcso;

  @NonNull
  public final AppCompatButton loginOutDcso;

  @NonNull
  public final Guideline starGuidelineDcso;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogConfirmSignOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelDcso, @NonNull AppCompatTextView contentDcso,
      @NonNull Guideline endGuidelineDcso, @NonNull AppCompatButton loginOutDcso,
      @NonNull Guideline starGuidelineDcso) {
    this.rootView = rootView;
    this.cancelDcso = cancelDcso;
    this.contentDcso = contentDcso;
    this.endGuidelineDcso = endGuidelineDcso;
    this.loginOutDcso = loginOutDcso;
    this.starGuidelineDcso = starGuidelineDcso;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving layout params and placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes layout params only; inflate is told not to attach so that
    // attaching stays under the flag below.
    View root = inflater.inflate(R.layout.dialog_confirm_sign_out, parent, false);
    // Calling with true and a null parent fails at addView, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSignOutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup writes its id before searching, so whichever lookup fails first decides which id
    // the error names; with only login_out_dcso absent, the message names that resource.
    missingId: {
      id = R.id.cancel_dcso;
      AppCompatButton cancelDcso = ViewBindings.findChildViewById(rootView, id);
      if (cancelDcso == null) {
        break missingId;
      }

      id = R.id.content_dcso;
      AppCompatTextView contentDcso = ViewBindings.findChildViewById(rootView, id);
      if (contentDcso == null) {
        break missingId;
      }

      id = R.id.end_guideline_dcso;
      Guideline endGuidelineDcso = ViewBindings.findChildViewById(rootView, id);
      if (endGuidelineDcso == null) {
        break missingId;
      }

      id = R.id.login_out_dcso;
      AppCompatButton loginOutDcso = ViewBindings.findChildViewById(rootView, id);
      if (loginOutDcso == null) {
        break missingId;
      }

      id = R.id.star_guideline_dcso;
      Guideline starGuidelineDcso = ViewBindings.findChildViewById(rootView, id);
      if (starGuidelineDcso == null) {
        break missingId;
      }

      // All five views are non-null here; the root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new DialogConfirmSignOutBinding((ConstraintLayout) rootView, cancelDcso, contentDcso,
          endGuidelineDcso, loginOutDcso, starGuidelineDcso);
    }
    // Only reached by a break above; id still holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
