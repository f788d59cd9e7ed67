/*
 * Binds the activity_player layout to a play image button and a Media3 PlayerView. bind looks up
 * both ids, the button first, and returns the holder or throws, naming the first one missing. The
 * inflate overloads build the tree and route it through bind.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.widget.pal.livepic.photo.note.widgether.R;

/**
 * Use the static factory methods {@link ActivityPlayerBinding#inflate(android.view.LayoutInflater)}
 * or {@link ActivityPlayerBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnPlayAp;

  @NonNull
  public final PlayerView playerView;

  private ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnPlayAp, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.btnPlayAp = btnPlayAp;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs; addView
    // then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnPlayAp;
      ImageButton btnPlayAp = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAp == null) {
        break missingId;
      }

      // The layout id is player_view, and its field takes the camelCase form.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one or this
      // throws ClassCastException.
      return new ActivityPlayerBinding((ConstraintLayout) rootView, btnPlayAp, playerView);
    }
    // Converts the last tried id to its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
