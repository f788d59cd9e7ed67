/*
 * Inflates or wraps the sign-in screen layout and looks up its required child views, failing with
 * the resource name of the first one that is absent. inflate builds the view tree without
 * attaching it, adds it to the parent only on request, then hands the root to bind. bind checks
 * the ids in a fixed order and builds the binding only once every view is found.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.ColorfulTextView;

/**
 * Typed references to R.layout.activity_sign: the Google sign-in button, the terms text, and the
 * test login entry with the group that hides it. All four views are required.
 */
public final class ActivitySignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignAs;

  @NonNull
  public final ConstraintLayout clCustomLogin;

  @NonNull
  public final ColorfulTextView colorfulTextView;

  @NonNull
  public final Group groupTestSign;

  private ActivitySignBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignAs,
      @NonNull ConstraintLayout clCustomLogin, @NonNull ColorfulTextView colorfulTextView,
      @NonNull Group groupTestSign) {
    this.rootView = rootView;
    this.btnSignAs = btnSignAs;
    this.clCustomLogin = clCustomLogin;
    this.colorfulTextView = colorfulTextView;
    this.groupTestSign = groupTestSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately makes inflate return the layout's
    // own root, which bind casts; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the failing id. The checks
    // run in order, so if clCustomLogin and groupTestSign are both missing, the message names
    // clCustomLogin.
    missingId: {
      id = R.id.btnSignAs;
      Button btnSignAs = ViewBindings.findChildViewById(rootView, id);
      if (btnSignAs == null) {
        break missingId;
      }

      id = R.id.clCustomLogin;
      ConstraintLayout clCustomLogin = ViewBindings.findChildViewById(rootView, id);
      if (clCustomLogin == null) {
        break missingId;
      }

      id = R.id.colorfulTextView;
      ColorfulTextView colorfulTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorfulTextView == null) {
        break missingId;
      }

      id = R.id.groupTestSign;
      Group groupTestSign = ViewBindings.findChildViewById(rootView, id);
      if (groupTestSign == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySignBinding((ConstraintLayout) rootView, btnSignAs, clCustomLogin,
          colorfulTextView, groupTestSign);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
