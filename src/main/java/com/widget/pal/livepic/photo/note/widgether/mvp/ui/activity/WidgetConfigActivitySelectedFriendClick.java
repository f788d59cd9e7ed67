/*
 * Forwards a debounced click on the selected-friend row to WidgetConfigActivity.onClickedView,
 * which refreshes the check marks and opens the friend popup.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WidgetConfigActivitySelectedFriendClick extends DebouncingOnClickListener {
  public final WidgetConfigActivity target;

  public WidgetConfigActivitySelectedFriendClick(WidgetConfigActivity paramWidgetConfigActivity) {
    target = paramWidgetConfigActivity;
  }

  @Override
  public final void doClick(View paramView) {
    target.onClickedView(paramView);
  }
}
