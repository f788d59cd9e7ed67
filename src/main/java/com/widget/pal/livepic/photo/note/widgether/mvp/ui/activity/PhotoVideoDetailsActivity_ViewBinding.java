/*
 * Looks up four views in the activity's layout and hooks each one's clicks to the activity's
 * single click handler, which tells the buttons apart by view id.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import com.widget.pal.livepic.photo.note.widgether.R;
import butterknife.internal.Utils;

/**
 * Wires ivBack, tvResend, ivSave and ivDelete to PhotoVideoDetailsActivity.onClickedView. Each one
 * goes through a DebouncingOnClickListener, so that class decides which rapid repeat clicks reach
 * the handler.
 */
public class PhotoVideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Each bound view is kept as a field so it stays reachable from the binder after construction.
   */
  public final View ivBackView;
  public final View tvResendView;
  public final View ivSaveView;
  public final View ivDeleteView;

  @UiThread
  public PhotoVideoDetailsActivity_ViewBinding(PhotoVideoDetailsActivity target, View source) {
    // findRequiredView fails with an error that names the method string if the id is missing from
    // the layout, so all four views must exist in it.
    ivBackView = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickedView'");
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickedView(view);
      }
    });
    tvResendView = Utils.findRequiredView(source, R.id.tvResend, "method 'onClickedView'");
    tvResendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickedView(view);
      }
    });
    ivSaveView = Utils.findRequiredView(source, R.id.ivSave, "method 'onClickedView'");
    ivSaveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickedView(view);
      }
    });
    ivDeleteView = Utils.findRequiredView(source, R.id.ivDelete, "method 'onClickedView'");
    ivDeleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickedView(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
