/*
 * Forwards clicks on R.id.btnCancel, set by PhotoCropActivity_ViewBinding, to
 * PhotoCropActivity.onClickedView with the view; the debouncing base class drops rapid repeat
 * taps.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoCropActivityCancelClick extends DebouncingOnClickListener {
  public PhotoCropActivityCancelClick(PhotoCropActivity activity) {
    super();
    target = activity;
  }

  public final PhotoCropActivity target;

  @Override
  public final void doClick(View view) {
    target.onClickedView(view);
  }
}
