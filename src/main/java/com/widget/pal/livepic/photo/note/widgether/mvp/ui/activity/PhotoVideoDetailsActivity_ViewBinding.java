package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.widget.pal.livepic.photo.note.widgether.DebouncingClickListener;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.ViewFinder;

/**
 * Wires ivBack, tvResend, ivSave and ivDelete to PhotoVideoDetailsActivity.onClickedView. Each one
 * goes through a DebouncingClickListener, so that class decides which rapid repeat clicks reach
 * the handler.
 */
public class PhotoVideoDetailsActivity_ViewBinding implements Unbinder {
  public final View ivBackView;
  public final View tvResendView;
  public final View ivSaveView;
  public final View ivDeleteView;

  @UiThread
  public PhotoVideoDetailsActivity_ViewBinding(PhotoVideoDetailsActivity target, View source) {
    ivBackView = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'onClickedView'");
    ivBackView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickedView(view);
      }
    });
    tvResendView = ViewFinder.findRequiredView(source, R.id.tvResend, "method 'onClickedView'");
    tvResendView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickedView(view);
      }
    });
    ivSaveView = ViewFinder.findRequiredView(source, R.id.ivSave, "method 'onClickedView'");
    ivSaveView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickedView(view);
      }
    });
    ivDeleteView = ViewFinder.findRequiredView(source, R.id.ivDelete, "method 'onClickedView'");
    ivDeleteView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickedView(view);
      }
    });
  }

  /**
   * Clears nothing, so the listeners set in the constructor stay on the views.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
