/*
 * Forwards clicks on R.id.ivBack, set by MyWidgetsActivity_ViewBinding, to onClickedView, whose
 * switch on the view id finishes the activity; rapid repeat taps are dropped.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWidgetsActivityBackClick extends DebouncingOnClickListener {
  public MyWidgetsActivityBackClick(MyWidgetsActivity activity) {
    super();
    target = activity;
  }

  public final MyWidgetsActivity target;

  @Override
  public final void doClick(View view) {
    target.onClickedView(view);
  }
}
