/*
 * Finds the cancel and confirm buttons in a PhotoCropActivity layout and gives each a debouncing
 * listener; both call onClickedView, which gets the tapped view to tell them apart.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.widget.pal.livepic.photo.note.widgether.R;
import butterknife.internal.Utils;

public class PhotoCropActivity_ViewBinding implements Unbinder {
  public final View cancelView;
  public final View confirmView;

  @UiThread
  public PhotoCropActivity_ViewBinding(PhotoCropActivity target, View source) {
    // findRequiredView throws IllegalStateException when the id is absent from source, so a
    // missing btnCancel leaves btnConfirm without its listener too.
    cancelView = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClickedView'");
    cancelView.setOnClickListener(new PhotoCropActivityCancelClick(target));
    confirmView = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClickedView'");
    confirmView.setOnClickListener(new PhotoCropActivityConfirmClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
