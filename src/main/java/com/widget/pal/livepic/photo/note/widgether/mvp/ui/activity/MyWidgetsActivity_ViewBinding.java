/*
 * Finds the back and help controls in a MyWidgetsActivity layout and gives each a debouncing
 * listener; both call onClickedView, which tells them apart by view id.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.widget.pal.livepic.photo.note.widgether.R;
import butterknife.internal.Utils;

public class MyWidgetsActivity_ViewBinding implements Unbinder {
  public final View backView;
  public final View helpView;

  @UiThread
  public MyWidgetsActivity_ViewBinding(MyWidgetsActivity target, View source) {
    // findRequiredView throws IllegalStateException when the id is absent from source, so both ids
    // must exist in the layout or neither listener is set.
    backView = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickedView'");
    backView.setOnClickListener(new MyWidgetsActivityBackClick(target));
    helpView = Utils.findRequiredView(source, R.id.ivHelp, "method 'onClickedView'");
    helpView.setOnClickListener(new MyWidgetsActivityHelpClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
