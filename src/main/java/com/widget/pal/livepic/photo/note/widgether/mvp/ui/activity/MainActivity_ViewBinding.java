/*
 * Finds fifteen controls in a MainActivity layout and gives each its own debouncing click
 * listener, all of which call MainActivity.onClick with the tapped view. All the work happens in
 * the constructor on the UI thread, one control at a time in field order. The found views stay in
 * public final fields after binding.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.widget.pal.livepic.photo.note.widgether.R;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Each field holds the control found for one id; all fifteen are assigned in the constructor, so
   * none is null afterwards.
   */
  public final View selectPictureView;
  public final View personalInfoView;
  public final View enterFriendPageView;
  public final View addWidgetView;
  public final View closeAddWidgetView;
  public final View sendToView;
  public final View sendView;
  public final View exitSendView;
  public final View addStickerView;
  public final View stickerView;
  public final View removeStickerView;
  public final View saveView;
  public final View historyView;
  public final View switchCameraView;
  public final View cameraZoomView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // findRequiredView throws IllegalStateException naming the id and this description when source
    // lacks the id, so every listed id must exist in the layout; a missing one stops construction
    // and leaves all later controls without listeners.
    selectPictureView = Utils.findRequiredView(source, R.id.ivSelectPicture, "method 'onClick'");
    // A fresh listener per view, but every one calls the same onClick, so MainActivity has to tell
    // the controls apart from the view it receives, for example by its id.
    selectPictureView.setOnClickListener(new MainActivitySelectPictureClick(target));
    personalInfoView = Utils.findRequiredView(source, R.id.cl_PersonalInfo, "method 'onClick'");
    personalInfoView.setOnClickListener(new MainActivityPersonalInfoClick(target));
    enterFriendPageView = Utils.findRequiredView(source, R.id.btnEnterFriendPage, "method 'onClick'");
    enterFriendPageView.setOnClickListener(new MainActivityEnterFriendPageClick(target));
    addWidgetView = Utils.findRequiredView(source, R.id.btnAddWidget, "method 'onClick'");
    addWidgetView.setOnClickListener(new MainActivityAddWidgetClick(target));
    closeAddWidgetView = Utils.findRequiredView(source, R.id.ivCloseAddWidget, "method 'onClick'");
    closeAddWidgetView.setOnClickListener(new MainActivityCloseAddWidgetClick(target));
    sendToView = Utils.findRequiredView(source, R.id.tvSendTo, "method 'onClick'");
    sendToView.setOnClickListener(new MainActivitySendToClick(target));
    sendView = Utils.findRequiredView(source, R.id.ivSend, "method 'onClick'");
    sendView.setOnClickListener(new MainActivitySendClick(target));
    exitSendView = Utils.findRequiredView(source, R.id.ivExitSend, "method 'onClick'");
    exitSendView.setOnClickListener(new MainActivityExitSendClick(target));
    addStickerView = Utils.findRequiredView(source, R.id.ivAddSticker, "method 'onClick'");
    addStickerView.setOnClickListener(new MainActivityAddStickerClick(target));
    stickerView = Utils.findRequiredView(source, R.id.clSticker, "method 'onClick'");
    stickerView.setOnClickListener(new MainActivityStickerClick(target));
    removeStickerView = Utils.findRequiredView(source, R.id.ivRemoveSticker, "method 'onClick'");
    removeStickerView.setOnClickListener(new MainActivityRemoveStickerClick(target));
    saveView = Utils.findRequiredView(source, R.id.ivSave, "method 'onClick'");
    saveView.setOnClickListener(new MainActivitySaveClick(target));
    historyView = Utils.findRequiredView(source, R.id.ivHistory, "method 'onClick'");
    historyView.setOnClickListener(new MainActivityHistoryClick(target));
    switchCameraView = Utils.findRequiredView(source, R.id.ivSwitchCamera, "method 'onClick'");
    switchCameraView.setOnClickListener(new MainActivitySwitchCameraClick(target));
    cameraZoomView = Utils.findRequiredView(source, R.id.tvCameraZoom, "method 'onClick'");
    cameraZoomView.setOnClickListener(new MainActivityCameraZoomClick(target));
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
