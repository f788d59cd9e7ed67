/*
 * Wires the back view, the selected-friend row and the save button of WidgetConfigActivity to its
 * onClickedView. Each view is looked up by id in the source view and given its own debouncing
 * listener. The description string passed to findRequiredView names the bound method in the error
 * raised when an id is missing from the layout. The views are kept in final fields, and unbind
 * clears nothing.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.widget.pal.livepic.photo.note.widgether.R;
import butterknife.internal.Utils;

public class WidgetConfigActivity_ViewBinding implements Unbinder {
  public final View backView;
  public final View selectedFriendView;
  public final View saveView;

  @UiThread
  public WidgetConfigActivity_ViewBinding(WidgetConfigActivity target, View source) {
    backView = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickedView'");
    backView.setOnClickListener(new WidgetConfigActivityBackClick(target));
    selectedFriendView = Utils.findRequiredView(source, R.id.clSelectedFriend, "method 'onClickedView'");
    selectedFriendView.setOnClickListener(new WidgetConfigActivitySelectedFriendClick(target));
    saveView = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickedView'");
    saveView.setOnClickListener(new WidgetConfigActivitySaveClick(target));
  }

  @Override
  public void unbind() {
  }
}
