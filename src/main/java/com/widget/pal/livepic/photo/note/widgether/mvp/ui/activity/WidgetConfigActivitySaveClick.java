/*
 * Forwards a debounced click on the save button to WidgetConfigActivity.onClickedView, whose
 * btnSave case runs saveWidget.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WidgetConfigActivitySaveClick extends DebouncingOnClickListener {
  public final WidgetConfigActivity target;

  public WidgetConfigActivitySaveClick(WidgetConfigActivity paramWidgetConfigActivity) {
    target = paramWidgetConfigActivity;
  }

  @Override
  public final void doClick(View paramView) {
    target.onClickedView(paramView);
  }
}
