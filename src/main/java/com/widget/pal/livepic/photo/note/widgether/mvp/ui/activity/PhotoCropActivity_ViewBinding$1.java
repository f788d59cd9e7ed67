package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.DebouncingClickListener;

/**
 * Passes each click on its view straight to PhotoCropActivity.onClickedView with that view.
 */
class PhotoCropActivity_ViewBinding$1 extends DebouncingClickListener {
  public PhotoCropActivity_ViewBinding$1(PhotoCropActivity activity) {
    super();
    target = activity;
  }

  public final PhotoCropActivity target;

  @Override
  public final void doClick(View view) {
    target.onClickedView(view);
  }
}
