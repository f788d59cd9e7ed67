/*
 * Forwards clicks on R.id.clSticker, set by MainActivity_ViewBinding, to MainActivity.onClick;
 * rapid repeat taps are dropped by the butterknife base class first.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityStickerClick extends DebouncingOnClickListener {
  public MainActivityStickerClick(MainActivity activity) {
    super();
    target = activity;
  }

  public final MainActivity target;

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
