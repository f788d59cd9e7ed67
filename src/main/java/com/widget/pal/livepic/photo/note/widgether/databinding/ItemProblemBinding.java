/*
 * Wraps the item_problem layout, whose root is a single AppCompatTextView, so there are no
 * children to look up and the binding holds only that root. inflate creates the view, optionally
 * attaches it, then bind checks for null and casts it.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.widget.pal.livepic.photo.note.widgether.R;

public final class ItemProblemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemProblemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemBinding bind(@NonNull View rootView) {
    // No lookup touches rootView here, so without this check a null would pass straight into the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an AppCompatTextView; a root of any other type fails this cast.
    return new ItemProblemBinding((AppCompatTextView) rootView);
  }
}
