/*
 * Binds the dialog_tutorial layout to typed fields: a plain View, a ViewPager2 for pages, the
 * imported IndicatorView and a title text view. Instances come from inflate, which inflates the
 * layout and hands it to bind, or from bind directly. bind checks the four children in order. It
 * throws, naming the first missing id, rather than return a partly filled binding.
 */
package com.widget.pal.livepic.photo.note.widgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.zhpan.indicator.IndicatorView;

public final class DialogTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View dragDt;

  @NonNull
  public final ViewPager2 pagerDt;

  /**
   * An IndicatorView from an imported library; it is only found and stored here, and any link to
   * pagerDt is up to the caller.
   */
  @NonNull
  public final IndicatorView pagerIndicatorDt;

  @NonNull
  public final AppCompatTextView tvTitleDt;

  private DialogTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull View dragDt,
      @NonNull ViewPager2 pagerDt, @NonNull IndicatorView pagerIndicatorDt,
      @NonNull AppCompatTextView tvTitleDt) {
    this.rootView = rootView;
    this.dragDt = dragDt;
    this.pagerDt = pagerDt;
    this.pagerIndicatorDt = pagerIndicatorDt;
    this.tvTitleDt = tvTitleDt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tutorial, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it; the inflate call
    // above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.drag_dt;
      View dragDt = ViewBindings.findChildViewById(rootView, id);
      if (dragDt == null) {
        break missingId;
      }

      id = R.id.pager_dt;
      ViewPager2 pagerDt = ViewBindings.findChildViewById(rootView, id);
      if (pagerDt == null) {
        break missingId;
      }

      id = R.id.pager_indicator_dt;
      IndicatorView pagerIndicatorDt = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorDt == null) {
        break missingId;
      }

      id = R.id.tv_title_dt;
      AppCompatTextView tvTitleDt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDt == null) {
        break missingId;
      }

      // All four views exist at this point; the root itself is cast to ConstraintLayout and throws
      // ClassCastException if it is another type.
      return new DialogTutorialBinding((ConstraintLayout) rootView, dragDt, pagerDt,
          pagerIndicatorDt, tvTitleDt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
