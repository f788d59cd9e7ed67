/*
 * Forwards a debounced click on the back view to WidgetConfigActivity.onClickedView, which chooses
 * its action by the view id.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WidgetConfigActivityBackClick extends DebouncingOnClickListener {
  public final WidgetConfigActivity target;

  public WidgetConfigActivityBackClick(WidgetConfigActivity paramWidgetConfigActivity) {
    target = paramWidgetConfigActivity;
  }

  @Override
  public final void doClick(View paramView) {
    target.onClickedView(paramView);
  }
}
