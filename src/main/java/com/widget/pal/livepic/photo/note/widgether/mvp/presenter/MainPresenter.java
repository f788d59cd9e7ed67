/*
 * Drives the main camera screen of MainActivity: it restores the camera facing or asks for camera
 * permission, loads friends and saved widgets, and turns database share history and IM send events
 * into the send progress or failure icon. Editing state lives in public fields shared by the
 * methods and the async callbacks, including the photo, video path, media type, chosen sticker and
 * recipients. onStickerSelected builds message, location and music stickers, saveMedia writes the
 * result to the gallery, and send uploads it to the chosen friends through SendManager while
 * ProgressBarAnimatorManager animates progress. onViewReady subscribes and registers in shared
 * places that detachView must undo, so the two calls come in pairs.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.otaliastudios.cameraview.PictureResult;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongPlayer;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongTrack;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.ErrorConsumer;
import com.widget.pal.livepic.photo.note.widgether.StringConcat;
import com.widget.pal.livepic.photo.note.widgether.FileUtils;
import com.widget.pal.livepic.photo.note.widgether.IoExecutor;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SharedPreferencesPlayerManager;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.Recorder;
import com.otaliastudios.cameraview.BitmapCallback;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.InvitationCodeBean;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.base.permission.PermissionHelper;
import com.widget.pal.livepic.photo.note.widgether.base.permission.PermissionUtils;
import com.otaliastudios.cameraview.size.Size;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.otaliastudios.cameraview.controls.Flash;
import com.widget.pal.livepic.photo.note.widgether.im.IMSClientBootstrap;
import com.widget.pal.livepic.photo.note.widgether.im.bean.BaseMessage;
import com.widget.pal.livepic.photo.note.widgether.im.bean.SingleMessage;
import com.widget.pal.livepic.photo.note.widgether.im.event.CEventCenter;
import com.widget.pal.livepic.photo.note.widgether.im.event.I_CEventListener;
import com.widget.pal.livepic.photo.note.widgether.im.utils.CThreadPoolExecutor;
import com.widget.pal.livepic.photo.note.widgether.im.utils.IMConfig;
import com.widget.pal.livepic.photo.note.widgether.im.utils.IMUtils;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.MainContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.MainModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FriendListActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.InvitationCodeActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MainActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.StickerBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.PermissionDialog;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;
import com.widget.pal.livepic.photo.note.widgether.service.MyBindForegroundService;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.widget.pal.livepic.photo.note.widgether.utils.CommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.MyLocationManager;
import com.widget.pal.livepic.photo.note.widgether.utils.ProgressBarAnimatorManager;
import com.widget.pal.livepic.photo.note.widgether.utils.ReverseGeocodingUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.SendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.WatermarkUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpUploadCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.pref.PrefUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetManger;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import com.otaliastudios.cameraview.controls.Facing;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Also acts as a FriendManager listener. It is added in onViewReady and removed in detachView, so
 * friend list changes reach onFriendsChanged only between those two calls.
 */
public class MainPresenter extends BasePresenter<MainModel, MainActivity> implements
        MainContract.Presenter, FriendManager.OnFriendListChangeListener {

    /**
     * Event tags under which a single listener is put into CEventCenter.listenerMap in onViewReady
     * and taken out in unregisterSendResultListener. The listener acts only on
     * chat_single_message, send_success and send_fail; the other tags reach it but match no case
     * in its switch.
     */
    public static final String[] SEND_EVENTS = new String[]{
            "send_success",
            "send_resend", "send_fail",
            "handshake_message", "chat_group_message",
            "chat_single_message"};

    /**
     * Recipients for send(). refreshSendTo rebuilds the list from the checked ids saved through
     * PrefUtils, or takes every friend when none are saved. send() treats a null or empty list as
     * no recipients and opens the send-to dialog instead.
     */
    public List<FriendBean> selectedFriends = new ArrayList<>();
    /**
     * Sticker chosen on the edit page, or null when there is none. Its type picks the branch in
     * onStickerSelected, type 3 makes onResume2 rebuild the music sticker, and send() clears it
     * after handing it over.
     */
    public StickerBean selectedSticker;
    /**
     * saveMedia and send test only for 0, so any other value takes the video path.
     */
    public int mediaType = 0;//0  photo ,1  video
    /**
     * Last location for the location sticker, written only by setLocationSticker. A non-empty
     * locationName makes onStickerSelected reuse these values instead of requesting a new fix; a
     * failed fix stores 0 for both coordinates.
     */
    public double latitude;
    public double longitude;
    public String locationName = "";
    public String pendingAddress = "";
    /**
     * Read by onResume2, which rechecks camera permission on every resume while this is set, then
     * clears it and logs the grant once access exists.
     */
    public boolean cameraPermissionPending = false;
    /**
     * Read by onResume2. Once media permission is granted, the flag is cleared and saveMedia runs
     * the save that was waiting for the permission.
     */
    public boolean storagePermissionPending = false;
    public boolean permissionDialogShown = false;
    public boolean mediaPermissionChecked = false;
    /**
     * When true, saveMedia opens FilePickActivity for a result instead of writing the current
     * photo or video.
     */
    public boolean pickingFile = false;


    /**
     * Reset to false by onPictureTaken and copied into SendManager on send. Together with
     * selectedSticker it decides whether onBackPressed asks for confirmation before leaving the
     * edit page.
     */
    public boolean hasPhoto = false;
    public boolean isRecordingEnabled = true;

    /**
     * Bitmap from the last onPictureTaken. saveMedia and send write it out as a JPEG when
     * mediaType is 0.
     */
    public Bitmap photo;
    /**
     * Source video for saving and sending when mediaType is not 0. saveMedia copies or watermarks
     * it, and send hands it to SendManager.sendVideo.
     */
    public String videoPath;

    /**
     * Timers for the two 5-second guides. Each is disposed before a new one starts, so an older
     * timer cannot hide a guide shown by a later call, and detachView disposes both.
     */
    public Disposable takeVideoGuideDisposable;
    public Disposable addStickerGuideDisposable;
    /**
     * Fetched again from SharedPreferencesPlayerManager on every onResume2. When it is null,
     * addMusicSticker does nothing and a newly chosen music sticker stays without a track name.
     */
    public SongPlayer songPlayer;
    /**
     * Number of uploading share-history rows in the last database emission. At 0, onResume2
     * restores the saved failure icon; a change in the count switches the view to upload progress.
     */
    public int pendingSendCount = 0;
    /**
     * Size of the user's whole share history from the last emission, or 0 when there is none.
     */
    public int pendingWidgetCount = 0;

    /**
     * Subscriptions to the two database Flowables made in onViewReady. They stay subscribed until
     * detachView disposes them.
     */
    private Disposable uploadingHistoryDisposable;
    private Disposable shareHistoryDisposable;
    /**
     * The exact listener instance put into CEventCenter.listenerMap, so
     * unregisterSendResultListener can find it by identity. It is null while nothing is
     * registered.
     */
    private I_CEventListener registeredSendListener;

    /**
     * Reverses the registration at the end of onViewReady, under the same CEventCenter.lock. A map
     * slot holds either a single listener or a list of listeners. If the slot is this listener,
     * the slot is removed; otherwise this listener is taken out of the list and any other
     * listeners stay. Example: a slot holding [A, this] becomes [A], and a slot holding only this
     * is removed.
     */
    private void unregisterSendResultListener() {
        if (registeredSendListener == null) return;
        synchronized (CEventCenter.lock) {
            for (String eventTag : SEND_EVENTS) {
                if (TextUtils.isEmpty(eventTag)) continue;
                Object obj = CEventCenter.listenerMap.get(eventTag);
                if (obj == registeredSendListener) {
                    CEventCenter.listenerMap.remove(eventTag);
                } else if (obj instanceof List<?>) {
                    ((List<?>) obj).remove(registeredSendListener);
                }
            }
        }
        // Cleared so that a repeated call returns at the null check at the top.
        registeredSendListener = null;
    }

    /**
     * Runs the base detach first, then disposes every timer and database subscription and removes
     * the IM event listener and the FriendManager listener. onViewReady creates all of these anew
     * each time. Calling it twice without this in between would overwrite registeredSendListener
     * and leave the earlier listener in the shared map.
     */
    @Override
    public final void detachView() {
        super.detachView();
        if (addStickerGuideDisposable != null) {
            addStickerGuideDisposable.dispose();
        }
        if (takeVideoGuideDisposable != null) {
            takeVideoGuideDisposable.dispose();
        }
        if (uploadingHistoryDisposable != null) {
            uploadingHistoryDisposable.dispose();
        }
        if (shareHistoryDisposable != null) {
            shareHistoryDisposable.dispose();
        }
        unregisterSendResultListener();

        FriendManager.getInstance().removeListener(this);
    }

    @Override
    public final void onResume2() {
        // Refreshed on each resume so the music sticker below and later sticker picks use the
        // player that is current now.
        songPlayer = SharedPreferencesPlayerManager.getInstance(getView()).getPlayer();

        // Type 3 is the music sticker. Rebuilding it makes its text follow the track of the
        // refreshed player.
        if (selectedSticker != null && selectedSticker.getType() == 3) {
            addMusicSticker();
        }
        // Only hides the mask. Showing it is left to onViewReady when permission is missing.
        if (PermissionHelper.isCameraPermissionGranted(getView())) {
            getView().binding.cvCameraNoPermissionMask.setVisibility(View.GONE);
        }
        // 无发送中数据时恢复 send fail 图标
        if (pendingSendCount <= 0) {
            // The failure flag lives in preferences. send_fail writes it as true, so the failed
            // state outlives this presenter and the view.
            boolean sendFailed = PrefHelper.getBoolean(getView(), "save_is_show_send_fail_icon", false);
            if (sendFailed) {
                getView().showSendFailed();
            } else {
                getView().hideProgressViews();
            }
        }
        // The flag is cleared on the first resume that finds permission granted, so the grant is
        // logged only once. While access is still denied, the flag stays set and the check repeats
        // on the next resume.
        if (cameraPermissionPending) {
            PermissionHelper.isCameraPermissionGranted(getView());
            boolean granted = PermissionHelper.isCameraPermissionGranted(getView());
            if (granted) {
                Analytics.logEvent("camera_permission_dialog_click", "grant_done");
                cameraPermissionPending = false;
                showRatingDialogIfNeeded();
            }
        }
        // Finishes a save that was waiting for media permission. saveMedia runs with the current
        // mediaType and pickingFile, so these must not have changed since the request.
        if (storagePermissionPending) {
            PermissionHelper.hasMediaPermissions(getView());
            boolean granted = PermissionHelper.hasMediaPermissions(getView());
            if (granted) {
                storagePermissionPending = false;
                Analytics.logEvent("storage_permission_dialog_click", "grant_done");
                saveMedia();
            }
        }
    }

    /**
     * Sets up everything for a freshly attached view: camera state or a permission request,
     * friends and widgets, two database subscriptions, the avatar, the IM client, the shared event
     * listener and the foreground service binding. Everything it subscribes or registers is undone
     * in detachView, so it must run once per attach.
     */
    @Override
    public final void onViewReady() {
        // If camera permission is granted, restore the camera facing
        if (PermissionHelper.isCameraPermissionGranted(getView())) {
            if (PermissionHelper.isCameraPermissionGranted(getView())) {
                getView().binding.cvCameraNoPermissionMask.setVisibility(View.GONE);
                // The default is 1 when nothing is saved, so the front camera is used until
                // another value is stored. Any value other than 1 selects the back camera.
                int savedCameraFacing = PrefHelper.getInt(getView(), 1, "save_camera_facing");
                Facing cameraFacing =
                        savedCameraFacing == 1 ? Facing.FRONT : Facing.BACK;
                getView().binding.cameraView.setFacing(cameraFacing);
                // The flash toggle is shown only for the back camera. For the front camera it is
                // INVISIBLE, which keeps its space in the layout.
                if (cameraFacing == Facing.BACK) {
                    Analytics.logEvent("main_page_click", "camera_rear");
                    getView().binding.cbFlashLight.setVisibility(View.VISIBLE);
                } else {
                    Analytics.logEvent("main_page_click", "camera_front");
                    getView().binding.cbFlashLight.setVisibility(View.INVISIBLE);
                }
            }

            // Trigger rating dialog if conditions are met
            showRatingDialogIfNeeded();
        } else {
            // The mask covers the preview until onResume2 finds the permission granted.
            getView().binding.cvCameraNoPermissionMask.setVisibility(View.VISIBLE);
            // Request camera permission
            requestCameraPermission();
        }
        model.updateEveryOneWidgetUserId(getView(), AccountManager.getSavedUserId(getView()));
        // 获取好友列表
        fetchFriends();

        // The add-widget prompt appears only when no saved widgets load; a null list counts as
        // empty.
        WidgetManger.getInstance().loadSavedWidgets(getView(), new Consumer() {
            @Override
            public void accept(Object o) throws Throwable {
                List widgets = (List) o;
                if (widgets != null && widgets.size() > 0) {
                    getView().binding.clAddWidget.setVisibility(View.GONE);
                } else {
                    getView().binding.clAddWidget.setVisibility(View.VISIBLE);
                }
            }
        });
        // Query the current user's uploading share history
        WidgetManger.getInstance();
        // Both history queries below filter on the id saved under save_user_id. They use the same
        // io and main-thread schedulers and one ErrorConsumer.
        WidgetDatabase.Companion databaseCompanion = WidgetDatabase.companion;
        Flowable<List<WidgetShareHistory>> uploadingHistory = databaseCompanion.getDatabase(getView())
                .widgetShareDao()
                .getUploadingHistory(PrefHelper.getString(getView(), "save_user_id", ""));
        Scheduler ioScheduler = Schedulers.io();
        Consumer<Throwable> onErrorMissing = new ErrorConsumer(0);
        // Emissions are handled on the main thread. The attachment check drops any that arrive
        // after the view went away but before detachView disposed the subscription.
        uploadingHistoryDisposable = uploadingHistory.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Throwable {
                List<WidgetShareHistory> widgetShareHistories = (List<WidgetShareHistory>) o;
                if (!isViewAttached()) {
                    return;
                }
                if (widgetShareHistories != null && widgetShareHistories.size() > 0) {
                    getView().binding.ivSend.getVisibility();
                    // Compares the new row count with the previous count before overwriting it.
                    // Example: if pendingSendCount is 1 and two rows arrive, shouldShow is true
                    // and progress for 2 is shown. If two rows arrive again, shouldShow is false
                    // and the saved failure flag decides between the failed icon and progress.
                    boolean shouldShow = pendingSendCount != widgetShareHistories.size();
                    pendingSendCount = widgetShareHistories.size();
                    // While the send button is visible, the progress views stay hidden whatever
                    // the count is.
                    if (getView().binding.ivSend.getVisibility() == View.VISIBLE) {
                        // 发送按钮已显示，隐藏进度
                        getView().hideProgressViews();
                    } else if (shouldShow) {
                        // 待发送数量变化，显示进度条
                        getView().showUploadProgress(widgetShareHistories.size());
                    } else {
                        // 待发送数量未变化，恢复之前的发送失败状态
                        boolean sendFailed = PrefHelper.getBoolean(getView(), "save_is_show_send_fail_icon", false);
                        if (sendFailed) {
                            getView().showSendFailed();
                        } else {
                            getView().showUploadProgress(widgetShareHistories.size());
                        }
                    }
                } else {
                    // With no uploading rows, the count drops to 0 and updateSendIcon chooses
                    // between the failed icon, progress and nothing.
                    pendingSendCount = 0;
                    updateSendIcon();
                }
            }
        }, onErrorMissing);
        // Query the current user's share history
        WidgetManger.getInstance();
        // The full share history only toggles the history entry. It is visible when the user has
        // any history and the send button is hidden, and hidden otherwise.
        shareHistoryDisposable = databaseCompanion.getDatabase(getView()).widgetShareDao()
                .getHistoryForUser(PrefHelper.getString(getView(), "save_user_id", ""))
                .subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Throwable {
                List<WidgetShareHistory> widgetShareHistories = (List<WidgetShareHistory>) o;
                if (!isViewAttached()) {
                    return;
                }
                if (widgetShareHistories != null && widgetShareHistories.size() > 0) {
                    pendingWidgetCount = widgetShareHistories.size();
                    if (getView().binding.ivSend.getVisibility() == View.VISIBLE) {
                        getView().setHistoryVisibility(View.GONE);
                    } else {
                        getView().setHistoryVisibility(View.VISIBLE);
                    }
                } else {
                    pendingWidgetCount = 0;
                    getView().setHistoryVisibility(View.GONE);
                }
            }
        }, onErrorMissing);
        // The avatar URL is read with a null default when none is stored.
        getView().loadAvatar(PrefHelper.getString(getView(), "PREF_KEY_REMOTE_AVATAR_URL", null));
        FriendManager.getInstance().addListener(this);

        String self = AccountManager.getSavedUserId(getView());
        String loginQuery = IMUtils.buildSignedQuery(getView());
        // Starts the IM client with the saved user id, a signed login query from IMUtils and the
        // server address JSON from IMConfig. The listener built below is registered for the tags
        // in SEND_EVENTS.
        IMSClientBootstrap.INSTANCE.init(self, loginQuery, IMConfig.getImIpPortJson(getView()));


        // Listen send result events and single chat messages
        final I_CEventListener sendResultListener = new I_CEventListener() {
            @Override
            public void onEvent(final String eventName, final Object event) {
                switch (eventName) {
                    case "chat_single_message":
                        // 收到 type=9203 或 type=9204 消息 → 刷新好友列表
                        final BaseMessage baseMsg = (SingleMessage) event;
                        if (baseMsg.getMsgContentType() == 9203) {
                            fetchFriends();
                        } else {
                            if (baseMsg.getMsgContentType() == 9204) {
                                fetchFriends();
                            }
                        }
                        break;
                    case "send_success":
                        // 标记发送成功，进度已到终点时立即回调
                        CThreadPoolExecutor.runOnMainThread(new Runnable() {
                            public void run() {
                                // Sets successPending, and calls onSuccess at once only when the
                                // progress animation has already reached its end. Otherwise only
                                // the flag is set here.
                                ProgressBarAnimatorManager animatorManager = ProgressBarAnimatorManager.getInstance();
                                animatorManager.successPending = true;
                                if (animatorManager.reachedEnd) {
                                    if (animatorManager.listener != null) {
                                        animatorManager.listener.onSuccess();
                                    }
                                }
                            }
                        });
                        break;
                    case "send_fail":
                        CThreadPoolExecutor.runOnMainThread(new Runnable() {
                            public void run() {
                                if (isViewAttached()) {
                                    // The failure flag is stored first, so updateSendIcon and
                                    // onResume2 read the failed state afterwards. Then the running
                                    // animator is cancelled and dropped before the listener
                                    // reports the failure.
                                    PrefHelper.putBoolean(getView(), "save_is_show_send_fail_icon", true);
                                }
                                ProgressBarAnimatorManager animatorManager = ProgressBarAnimatorManager.getInstance();
                                animatorManager.failurePending = true;
                                if (animatorManager.animator != null) {
                                    animatorManager.animator.cancel();
                                    animatorManager.animator = null;
                                }
                                if (animatorManager.listener != null) {
                                    animatorManager.listener.onFailure();
                                }
                            }
                        });
                        break;

                }
            }

        };
        // Stored before registration so that unregisterSendResultListener can remove this exact
        // instance.
        registeredSendListener = sendResultListener;
        // 注册事件监听
        synchronized (CEventCenter.lock) {
            for (String eventTag : SEND_EVENTS) {
                if (!TextUtils.isEmpty(eventTag)) {
                    HashMap<String, Object> map = CEventCenter.listenerMap;
                    Object obj = map.get(eventTag);
                    if (obj == null) {
                        map.put(eventTag, sendResultListener);
                    } else if (obj instanceof I_CEventListener) {
                        I_CEventListener iCEventListener = (I_CEventListener) obj;
                        if (sendResultListener != iCEventListener) {
                            LinkedList linkedList = new LinkedList();
                            linkedList.add(iCEventListener);
                            linkedList.add(sendResultListener);
                            map.put(eventTag, linkedList);
                        }
                    } else if (obj instanceof List<?>) {
                        LinkedList linkedList2 = (LinkedList) obj;
                        if (linkedList2.indexOf(sendResultListener) < 0) {
                            linkedList2.add(sendResultListener);
                        }
                    }
                }
            }
        }
        // 绑定前台服务
        MyBindForegroundService svc = MyBindForegroundService.getInstance();
        try {
            // The service is bound through the application context with BIND_AUTO_CREATE, so
            // binding creates it when needed. An IllegalStateException from bindService is printed
            // and not rethrown.
            MyApplication.getInstance().bindService(
                    new Intent(MyApplication.getInstance(), MyBindForegroundService.class),
                    svc.connection,
                    Context.BIND_AUTO_CREATE);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always hides the take-video guide. The add-sticker guide is shown only on the first call
     * ever, because the preference defaults to true and is set to false before the guide appears.
     * The guide then hides itself after 5 seconds.
     */
    public final void showAddStickerGuide() {
        getView().binding.clTakeVideoGuide.setVisibility(View.GONE);
        if (PrefHelper.getBoolean(getView(), "save_is_show_add_sticker_guide", true)) {
            PrefHelper.putBoolean(getView(), "save_is_show_add_sticker_guide", false);
            getView().binding.groupAddStickerGuide.setVisibility(View.VISIBLE);
            if (addStickerGuideDisposable != null) {
                addStickerGuideDisposable.dispose();
            }

            // Hide the guide after 5 seconds
            TimeUnit unit = TimeUnit.SECONDS;
            Scheduler computationScheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(computationScheduler, "scheduler is null");
            // Math.max(5L, 0L) is 5, so the timer fires once after 5 seconds on the computation
            // scheduler. observeOn moves the hide onto the main thread.
            Observable timer = Observable.timer(Math.max(5L, 0L), unit, computationScheduler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Disposable observer = timer.subscribe(new Consumer() {
                @Override
                public void accept(Object o) throws Throwable {
                    if (isViewAttached()) {
                        getView().binding.groupAddStickerGuide.setVisibility(View.GONE);
                    }
                }
            }, new ErrorConsumer(0));
            // The observer is kept so detachView or a repeat call can dispose it.
            addStickerGuideDisposable = observer;
        }
    }

    /**
     * Shows the satisfaction dialog only once. The preference defaults to true and is set to false
     * before the dialog opens, so every later call does nothing.
     */
    public final void showFirstSendSuccessDialog() {
        if (PrefHelper.getBoolean(getView(), "save_is_first_send_success", true)) {
            PrefHelper.putBoolean(getView(), "save_is_first_send_success", false);
            getView().showSatisfactionDialog();
        }
    }

    /**
     * Trigger rating dialog when splashCount is 3 or 7.
     */
    public final void showRatingDialogIfNeeded() {
        if (!isViewAttached()) return;
        // The splash count defaults to 0. At exactly 3 or 7 the dialog appears unless
        // save_is_show_rating_dialog is false, but the display event is logged at both counts
        // either way. Any other count does nothing.
        int splashCount = PrefHelper.getInt(getView(), 0, "save_splash_count");
        if (splashCount == 3) {
            boolean shouldShow = PrefHelper.getBoolean(getView(), "save_is_show_rating_dialog", true);
            if (shouldShow) {
                getView().showRatingDialog();
            }
            Analytics.logEvent("rate_dialog_display", "start_app_3rd");
        } else if (splashCount == 7) {
            boolean shouldShow = PrefHelper.getBoolean(getView(), "save_is_show_rating_dialog", true);
            if (shouldShow) {
                getView().showRatingDialog();
            }
            Analytics.logEvent("rate_dialog_display", "start_app_7th");
        }
    }

    /**
     * If a sticker is selected or hasPhoto is set, leaving needs confirmation through
     * showConfirmExitDialog. Otherwise the close is logged and the view goes straight back to the
     * camera page.
     */
    public final void onBackPressed() {
        boolean hasSticker = selectedSticker != null;
        if (hasSticker || hasPhoto) {
            getView().showConfirmExitDialog();
        } else {
            // Analytics event
            Analytics.logEvent("photo_video_edit_page_click", "close");
            getView().resetToCameraPage();
        }
    }

    /**
     * Turns the capture into a Bitmap, stores it as the current photo, and opens the photo edit
     * page with the send-to line and the add-sticker guide refreshed.
     */
    public final void onPictureTaken(@NonNull PictureResult result) {
        BitmapCallback callback = new BitmapCallback() {
            @Override
            public void onBitmapReady(@Nullable Bitmap bitmap) {
                // Analytics event
                Analytics.logEvent("photo_video_edit_page_display", "take_photo");
                // mediaType 0 marks a photo. Because hasPhoto is reset to false here, a fresh
                // capture alone does not make onBackPressed ask for confirmation.
                mediaType = 0;
                hasPhoto = false;
                photo = bitmap;
                // The photo and flags are stored even if the view detached in the meantime; only
                // the UI steps are skipped.
                if (isViewAttached()) {
                    MainActivity activity = getView();
                    activity.binding.ivPhoto.setImageBitmap(photo);
                    activity.showEditPage(false);
                    // Refresh sendTo display after entering photo page
                    refreshSendTo();
                    // After entering photo page, check if should show add sticker instruction, delay 5s then hide
                    showAddStickerGuide();
                }
            }
        };
        // Decoded on the camera's worker thread; the bitmap is delivered on this thread.
        result.toBitmap(callback);
    }

    public final void fetchFriends() {
        // An IM event may still arrive after the view has detached (see onViewReady), so this
        // returns before getView() would throw for its detached view.
        if (!isViewAttached()) return;
        // On success the FriendManager list is always replaced, with an empty list when the data
        // is null or empty. Start, error and finish do nothing, so a failed request leaves the
        // previous list in place.
        ApiManager.getFriendList(getView(), AccountManager.getSavedUserId(getView()), new OkHttpResponseCallback<List<FriendBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(List<FriendBean> data) {
                List list = (List) data;
                if (list != null && !list.isEmpty()) {
                    FriendManager.getInstance().setFriends(list);
                } else {
                    FriendManager.getInstance().setFriends(new ArrayList<FriendBean>());
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * API 33 and later ask for the separate image and video read permissions; older versions ask
     * for external storage read and write. Both branches save on grant and show the storage
     * permission dialog on denial. The second argument to requestPermission is true only for the
     * newer set.
     */
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            String[] permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            getView().requestPermission(permissions, true, new PermissionUtils.PermissionsResultListener() {
                @Override
                public void onPermissionGranted() {
                    saveMedia();
                }

                @Override
                public void onPermissionDenied() {
                    getView().showPermissionDialog(PermissionDialog.PermissionDialogType.Storage);
                }

                @Override
                public void onPermissionRationale() {
                }
            });
        } else {
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            getView().requestPermission(permissions, false, new PermissionUtils.PermissionsResultListener() {
                @Override
                public void onPermissionGranted() {
                    saveMedia();
                }

                @Override
                public void onPermissionDenied() {
                    getView().showPermissionDialog(PermissionDialog.PermissionDialogType.Storage);
                }

                @Override
                public void onPermissionRationale() {
                }
            });
        }
    }

    /**
     * Writes the current photo or video into the gallery directory as Widgether_ plus the current
     * millis and .jpg or .mp4. Example: at 1000 ms the photo becomes Widgether_1000.jpg. The
     * sticker layer is burned in when it is visible, then the media scanner is asked to index the
     * file and a toast shows its path.
     */
    public final void saveMedia() {
        if (pickingFile) {
            Intent filePickIntent = new Intent(getView(), FilePickActivity.class);
            // The pick result comes back to the activity with request code 5734, and nothing is
            // saved here in that case.
            getView().startActivityForResult(filePickIntent, 5734);
            return;
        }

        if (mediaType == 0) {
            String savePath = CommonUtils.getGalleryDir() + "/Widgether_" + System.currentTimeMillis() + ".jpg";

                // The visibility of clSticker, not selectedSticker, decides whether the file is
                // watermarked, so whatever is laid out in that layer ends up in the image.
                if (getView().binding.clSticker.getVisibility() == View.VISIBLE) {
                    // Has sticker, use watermark save
                    File file = WatermarkUtils.saveWatermarkedImage(getView(), photo,
                            getView().binding.cameraView,
                            getView().binding.clSticker, savePath);
                    // A null file means the watermarked save produced nothing, so no scan, event
                    // or toast follows.
                    if (file != null) {
                        FileUtils.scanMediaFile(getView(), savePath);
                            // Analytics event
                            Analytics.logEvent("photo_video_edit_page_click", "download_done");
                        getView().showToast(getView().getString(R.string.saved_successfully) + getView().getString(R.string.file_path) + "：" + file.getPath());
                    }
                } else {
                    // No sticker
                    try {
                        File file = new File(savePath);
                        // saveBitmap takes the directory and the file name separately, hence the
                        // split of savePath. An IOException is only printed, and the user gets no
                        // toast.
                        CommonUtils.saveBitmap(photo, file.getParent(), file.getName());
                        FileUtils.scanMediaFile(getView(), savePath);
                            // Analytics event
                            Analytics.logEvent("photo_video_edit_page_click", "download_done");
                        getView().showToast(getView().getString(R.string.saved_successfully) + getView().getString(R.string.file_path) + "：" + file.getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
            // Save video
            String savePath = CommonUtils.getGalleryDir() + "/Widgether_" + System.currentTimeMillis() + ".mp4";
                // Watermarking the video is asynchronous. Only onCompleted acts: it scans the new
                // file and shows the toast from a task on IoExecutor's executor, while failure,
                // progress and cancel are ignored.
                if (getView().binding.clSticker.getVisibility() == View.VISIBLE) {
                    // Has sticker, use watermark save
                    WatermarkUtils.watermarkVideo(getView(),
                            getView().binding.cameraView,
                            getView().binding.clSticker,
                            videoPath,
                            savePath, new Recorder.CropCallback() {
                                @Override
                                public void onFailed() {

                                }

                                @Override
                                public void onProgress(double v) {

                                }

                                @Override
                                public void onCanceled() {

                                }

                                @Override
                                public void onCompleted() {
                                    IoExecutor.run(new Callable<Object>() {
                                        @Override
                                        public Object call() throws Exception {
                                            FileUtils.scanMediaFile(getView(), savePath);
                                            getView().showToast(getView().getString(R.string.saved_successfully) + getView().getString(R.string.file_path) + "：" + savePath);
                                            return null;
                                        }
                                    }, IoExecutor.executor);
                                }
                            });
                } else {
                    // No sticker
                    FileUtils.copyFile(videoPath, savePath);
                // Runs right after videoPath is copied as is, so the unstickered branch scans and
                // announces the copy the same way.
                FileUtils.scanMediaFile(getView(), savePath);
                getView().showToast(getView().getString(R.string.saved_successfully) + getView().getString(R.string.file_path) + "：" + savePath);
            }
        }
    }

    /**
     * Stores the name and coordinates first, so a later pick of the location sticker reuses them
     * even when nothing is shown now. The sticker is built with type 2 and the location icon.
     */
    public final void setLocationSticker(String locationName, double latitude2, double longitude2) {
        this.latitude = latitude2;
        this.longitude = longitude2;
        this.locationName = locationName;
        StickerBean stickerBean = new StickerBean(2, R.mipmap.ic_sticker_my_location, locationName);
        // Only show location sticker if user is still on location sticker page
        // Prevent user from switching to other types after requesting location
        if (selectedSticker != null && selectedSticker.getType() == 2) {
            getView().showSticker(stickerBean);
        }
    }

    /**
     * Called when user selects or cancels a sticker.
     */
    public final void onStickerSelected(StickerBean stickerBean) {
        // A checked bean becomes the selection and makes the sticker layer visible. An unchecked
        // bean clears the selection and hides the layer, logging the cancel for types 1 to 3.
        if (stickerBean.isChecked()) {
            selectedSticker = stickerBean;
            // Analytics event
            Analytics.logEvent("add_sticker_type", selectedSticker.getXParameter() + "," + selectedSticker.getYParameter());
            getView().setStickerVisibility(View.VISIBLE);

            switch (stickerBean.getType()) {
                case 1: {
                    // Add hand-drawn message: show on main screen + open handwriting page
                    Analytics.logEvent("add_message_sticker", "add");
                    getView().showAddTextDialog(null);
                    getView().showSticker(stickerBean);
                    break;
                }
                case 3: {
                    // Add music sticker: show on main screen + add sticker based on current song
                    getView().showSticker(stickerBean);
                    // With a player, addMusicSticker then shows a sticker named after the current
                    // track. Without a player, only the plain sticker shown above remains and the
                    // missing music is logged.
                    if (songPlayer != null) {
                        addMusicSticker();
                    } else {
                        Analytics.logEvent("add_music_sticker", "add_without_music");
                    }
                    break;
                }
                case 2: {
                    // An empty cached name means no location has been resolved yet. The plain
                    // sticker is shown at once, and setLocationSticker updates it when the lookup
                    // finishes.
                    if (TextUtils.isEmpty(locationName)) {
                        // No location info: show my location sticker first, then request location
                        getView().showSticker(stickerBean);
                        // Check location permission
                        Context context = getView();
                        // A null context counts as permitted. Otherwise ACCESS_FINE_LOCATION must
                        // be granted, and location services must also be on, or the add-location
                        // dialog opens instead.
                        boolean hasLocationPermission = !(context != null && ContextCompat.checkSelfPermission(context,
                                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED);
                        if (hasLocationPermission && CommonUtils.isLocationEnabled(getView())) {
                            MyLocationManager locPrimary = new MyLocationManager(getView());
                            locPrimary.requestLocation(new MyLocationManager.OnMyLocationListener() {
                                @Override
                                public void onLocationFound(double latitude, double longitude) {
                                    // Analytics event
                                    Analytics.logEvent("add_location_sticker", "add_with_location");
                                    // The fix is turned into an address by ReverseGeocodingUtils.
                                    // Both outcomes end in setLocationSticker, using
                                    // latitude,longitude text when no address comes back. Example:
                                    // 48.5 and 2.25 give the name 48.5,2.25.
                                    ReverseGeocodingUtils geocodingUtils = new ReverseGeocodingUtils();
                                    geocodingUtils.listener = new ReverseGeocodingUtils.OnGeocodingAddressListener() {
                                        @Override
                                        public void onAddressResolved(String address, double latitude2, double longitude2) {
                                            String locationName = address;
                                            if (TextUtils.isEmpty(locationName)) {
                                                // If address retrieval fails, use lat/lng as name
                                                locationName = latitude2 + "," + longitude2;
                                            }
                                            setLocationSticker(locationName, latitude2, longitude2);
                                        }

                                        @Override
                                        public void onAddressFailed(double latitude, double longitude) {
                                            String locationName = latitude + "," + longitude;
                                            setLocationSticker(locationName, latitude, longitude);
                                        }
                                    };
                                    geocodingUtils.reverseGeocode(getView(), latitude, longitude);
                                }

                                @Override
                                public void onLocationFailed() {
                                    // Analytics event
                                    Analytics.logEvent("add_location_sticker", "add_without_location");
                                    // A failed fix uses the localized my_location text with
                                    // coordinates 0, 0. Since the name is then non-empty, later
                                    // picks reuse it instead of asking for a fix again.
                                    String locationName = getView().getString(R.string.my_location);
                                    setLocationSticker(locationName, 0, 0);
                                }
                            });
                        } else {
                            // Location not permitted, show location dialog
                            // Analytics event
                            Analytics.logEvent("add_location_sticker", "add_without_permission");
                            getView().showAddLocationDialog();
                        }
                    } else {
                        // Analytics event
                        Analytics.logEvent("add_location_sticker", "add_with_location");
                        // The cached name is reused together with the stored latitude and
                        // longitude.
                        setLocationSticker(locationName, latitude, longitude);
                    }
                    break;
                }
                default: {
                    getView().showSticker(stickerBean);
                }
            }
        } else {
            // Clicking selected sticker again means cancel selection
            switch (stickerBean.getType()) {
                case 1: {
                    // Analytics event
                    Analytics.logEvent("add_message_sticker", "cancel");
                    break;
                }
                case 3: {
                    // Analytics event
                    Analytics.logEvent("add_music_sticker", "cancel");
                    break;
                }
                case 2: {
                    // Analytics event
                    Analytics.logEvent("add_location_sticker", "cancel");
                    break;
                }
            }
            selectedSticker = null;
            getView().setStickerVisibility(View.GONE);
        }
    }

    /**
     * Builds a type 3 sticker whose text joins the artist, a dash and the title, in that order,
     * through StringConcat. Without a player nothing happens, and with no current track only the
     * missing music is logged. The sticker is drawn only when the view is attached, because
     * onResume2 also calls this.
     */
    public final void addMusicSticker() {
        if (songPlayer != null) {
            SongTrack songTrack = songPlayer.getSongTrack();
            if (songTrack != null) {
                // Analytics event
                Analytics.logEvent("add_music_sticker", "add_with_music");
                String name = StringConcat.concatStrings(songTrack.getArtistName(), "-", songTrack.getSongTitle());
                StickerBean stickerBean = new StickerBean(3, R.mipmap.ic_sticker_play_music, name);
                if (isViewAttached()) {
                    getView().showSticker(stickerBean);
                }
            } else {
                // Analytics event
                Analytics.logEvent("add_music_sticker", "add_without_music");
            }
        }
    }

    /**
     * Picks the state of the history area in priority order: nothing while the send button is
     * visible, then the saved failure flag, then progress for pendingSendCount, otherwise hidden.
     * Example: flag false with 2 pending shows progress for 2.
     */
    public final void updateSendIcon() {
        if (getView().binding.ivSend.getVisibility() == View.VISIBLE) return;
        boolean sendFailed = PrefHelper.getBoolean(getView(), "save_is_show_send_fail_icon", false);
        if (sendFailed) {
            getView().showSendFailed();
        } else if (pendingSendCount > 0) {
            getView().showUploadProgress(pendingSendCount);
        } else {
            getView().hideProgressViews();
        }
    }

    /**
     * Checks the network first. With recipients, it returns to the camera page, shows a sent
     * message or a no-widget dialog depending on installed widgets, and uploads the photo or video
     * through a new SendManager. Without recipients it opens the send-to dialog.
     */
    public final void send() {
        // Check network first
        boolean networkOk = true;
        // Any exception while checking, such as a null service, is printed and the send goes on as
        // if the network were up.
        try {
            ConnectivityManager cm = (ConnectivityManager) getView()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, which counts as
            // offline.
            networkOk = info != null && info.isAvailable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!networkOk) {
            getView().showToastRes(R.string.please_check_the_network_and_try_again);
            return;
        }

        if (selectedFriends != null && selectedFriends.size() > 0) {
            getView().binding.clSticker.getVisibility();
            // Finish the edit page first
            getView().resetToCameraPage();

            // Re-query installed widgets. If empty, handle it.
            model.getInstallWidgetConfig(getView(), new Consumer() {
                @Override
                public void accept(Object o) throws Throwable {
                    List widgetBeans = (List) o;
                    if (isViewAttached()) {
                        if (widgetBeans != null && widgetBeans.size() > 0) {
                            // Show the success dialog at most 2 times, at least 2 hours apart, otherwise a toast
                            Context context = getView();
                            // The count and the time are kept in preferences. While the count is
                            // under 2, every call raises it, even when the dialog is skipped, and
                            // the dialog shows only if 7,200,000 ms (2 hours) have passed since
                            // the saved time. Example: count 0 with an old saved time shows the
                            // dialog and sets the count to 1. A send 30 minutes later gets the
                            // toast and sets the count to 2, and every send after that gets the
                            // toast.
                            int showCount = PrefHelper.getInt(context, 0, "save_show_send_widget_success_count");
                            boolean needShowDialog = false;
                            if (showCount < 2) {
                                long lastShowTime = PrefHelper.getLong(context, "save_show_send_widget_success_time");
                                PrefHelper.putInt(context, showCount + 1, "save_show_send_widget_success_count");
                                long now = System.currentTimeMillis();
                                long diff = now - lastShowTime;
                                if (diff >= 2 * 60 * 60 * 1000L) {
                                    needShowDialog = true;
                                    SharedPreferences.Editor editor = PrefHelper.getEditor(context);
                                    editor.putLong("save_show_send_widget_success_time", now);
                                    editor.commit();
                                }
                            }
                            if (needShowDialog) {
                                getView().showSentDialog();
                            } else {
                                Analytics.logEvent("send_success_feedback", "toast");
                                getView().showToast(getView().getString(R.string.sent_successfully_the_photo_will_be_delivered_within_15_minutes));
                            }
                        } else {
                            // If widget list is empty, show popup
                            getView().showSendButNoWidgetDialog();
                        }
                    }
                }
            });
            // Update Analytics event
            if (mediaType == 0) {
                // The take-video guide is shown once, on the first photo send, with the same
                // 5-second timer as showAddStickerGuide. A video send turns the flag off, so after
                // one the guide never appears.
                Analytics.logEvent("photo_video_edit_page_click", "send_photo");
                if (PrefHelper.getBoolean(getView(), "save_is_show_take_video_guide", true)) {
                    PrefHelper.putBoolean(getView(), "save_is_show_take_video_guide", false);
                    getView().binding.clTakeVideoGuide.setVisibility(View.VISIBLE);
                    if (takeVideoGuideDisposable != null) {
                        takeVideoGuideDisposable.dispose();
                    }
                    // Hide the guide after 5 seconds
                    TimeUnit unit = TimeUnit.SECONDS;
                    Scheduler computationScheduler = Schedulers.computation();
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(computationScheduler, "scheduler is null");
                    Observable timer = Observable.timer(Math.max(5L, 0L), unit, computationScheduler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    Disposable observer = timer.subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Throwable {
                            if (isViewAttached()) {
                                getView().binding.clTakeVideoGuide.setVisibility(View.GONE);
                            }
                        }
                    }, new ErrorConsumer(0));
                    takeVideoGuideDisposable = observer;
                }
                // Save photo with sticker to the send dir, then upload
                SendManager sendManager = new SendManager();
                // Only onStart of the upload callback does anything. It installs a fresh listener
                // on the shared ProgressBarAnimatorManager and starts the animation; the listener
                // draws the progress and then success or failure, which send_success and send_fail
                // trigger through the same manager.
                sendManager.uploadCallback = new OkHttpUploadCallback() {
                    @Override
                    public void onStart() {
                        // onStart called -> start animation
                        ProgressBarAnimatorManager animatorManager = ProgressBarAnimatorManager.getInstance();
                        animatorManager.listener = new ProgressBarAnimatorManager.OnSendProgressListener() {
                            @Override
                            public void onProgress(int progress) {
                                // Frames are dropped while detached or while the send button is
                                // visible. Otherwise the progress ring and the percent text
                                // replace the circle text and the failure label. Example: progress
                                // 40 sets the ring to 40 and the text to 40%.
                                if (!isViewAttached()) return;
                                if (getView().binding.ivSend.getVisibility() == View.VISIBLE) return;
                                getView().setHistoryVisibility(View.VISIBLE);
                                getView().binding.historyProgressView.setVisibility(View.VISIBLE);
                                getView().binding.tvProgress.setVisibility(View.VISIBLE);
                                getView().binding.customCircleTextView.setVisibility(View.GONE);
                                getView().binding.tvSendFail.setVisibility(View.GONE);
                                getView().binding.historyProgressView.setProgress(progress);
                                getView().binding.tvProgress.setText(progress + "%");
                            }

                            @Override
                            public void onSuccess() {
                                if (isViewAttached()) {
                                    // Success does not paint a state of its own; updateSendIcon
                                    // decides from the failure flag and pendingSendCount.
                                    updateSendIcon();
                                }
                            }

                            @Override
                            public void onFailure() {
                                if (isViewAttached()) {
                                    getView().showSendFailed();
                                }
                            }
                        };
                        animatorManager.startAnimation();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                };
                // SendManager is filled in field by field before uploadPhoto. The photo goes to a
                // send-cache file named from the current millis plus save.jpg, for example
                // 1234save.jpg.
                sendManager.context = getView();
                sendManager.hasPhoto = hasPhoto;
                sendManager.sticker = selectedSticker;
                sendManager.friends = selectedFriends;
                sendManager.photo = photo;
                sendManager.cameraView = getView().binding.cameraView;
                sendManager.stickerLayout = getView().binding.clSticker;
                String savePath = CommonUtils.getSendCacheDir(sendManager.context) + "/" + System.currentTimeMillis() + "save.jpg";
                // Here selectedSticker decides whether to watermark. The upload starts only when
                // the watermarked file was written.
                if (sendManager.sticker != null) {
                    if (WatermarkUtils.saveWatermarkedImage(sendManager.context, sendManager.photo,
                            sendManager.cameraView, sendManager.stickerLayout, savePath) != null) {
                        sendManager.uploadPhoto(savePath);
                    }
                } else {
                    // Without a sticker the raw bitmap is saved and uploaded. An IOException is
                    // printed and nothing is uploaded.
                    try {
                        File file = new File(savePath);
                        CommonUtils.saveBitmap(sendManager.photo, file.getParent(), file.getName());
                        sendManager.uploadPhoto(file.getPath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Update Analytics event
                Analytics.logEvent("photo_video_edit_page_click", "send_video");
                // Disable take video guide
                PrefHelper.putBoolean(getView(), "save_is_show_take_video_guide", false);
                // Save video with sticker, then upload
                SendManager sendManager = new SendManager();
                // The video send uses the same progress callback as the photo send, but sendVideo
                // receives its inputs, including the context, as arguments rather than fields.
                sendManager.uploadCallback = new OkHttpUploadCallback() {
                    @Override
                    public void onStart() {
                        // onStart called -> start animation
                        ProgressBarAnimatorManager animatorManager = ProgressBarAnimatorManager.getInstance();
                        animatorManager.listener = new ProgressBarAnimatorManager.OnSendProgressListener() {
                            @Override
                            public void onProgress(int progress) {
                                if (!isViewAttached()) return;
                                if (getView().binding.ivSend.getVisibility() == View.VISIBLE) return;
                                getView().setHistoryVisibility(View.VISIBLE);
                                getView().binding.historyProgressView.setVisibility(View.VISIBLE);
                                getView().binding.tvProgress.setVisibility(View.VISIBLE);
                                getView().binding.customCircleTextView.setVisibility(View.GONE);
                                getView().binding.tvSendFail.setVisibility(View.GONE);
                                getView().binding.historyProgressView.setProgress(progress);
                                getView().binding.tvProgress.setText(progress + "%");
                            }

                            @Override
                            public void onSuccess() {
                                if (isViewAttached()) {
                                    updateSendIcon();
                                }
                            }

                            @Override
                            public void onFailure() {
                                if (isViewAttached()) {
                                    getView().showSendFailed();
                                }
                            }
                        };
                        animatorManager.startAnimation();
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                };
                sendManager.sendVideo(getView(), hasPhoto, selectedSticker,
                        selectedFriends,
                        videoPath,
                        getView().binding.cameraView,
                        getView().binding.clSticker);
            }

            // Cleared after both branches have handed the sticker to SendManager, so the next edit
            // starts without one. selectedFriends is kept.
            selectedSticker = null;
        } else {
            // Reached with a null or empty recipient list, after the network check has passed.
            getView().showSendToFriendsDialog();
        }
    }

    /**
     * Refresh sendTo UI from saved check status.
     */
    public final void refreshSendTo() {
        // Acts only while the send button is visible. Otherwise selectedFriends keeps its previous
        // value.
        if (getView().binding.ivSend.getVisibility() != View.VISIBLE) {
            return;
        }
        // Saved checked ids filter the friend list, and with no saved ids every friend is
        // selected. Example: ids [b] with friends [a, b, c] select [b], and no ids select all
        // three. The send-to line hides when there are no friends or when getSendToText returns
        // empty text.
        selectedFriends = new ArrayList<>();
        ArrayList<FriendBean> list = FriendManager.getInstance().getFriends();
        List<String> checkIds = PrefUtils.getCheckedFriends(getView());
        if (checkIds != null && checkIds.size() > 0) {
            if (list != null && list.size() > 0) {
                getView().setSendToVisibility(View.VISIBLE);
                for (int i = 0; i < checkIds.size(); i++) {
                    for (int j = 0; j < list.size(); j++) {
                        String checkId = checkIds.get(i);
                        String userId = list.get(j).getFriendUserId();
                        if (checkIds.get(i).equals(list.get(j).getFriendUserId())) {
                            selectedFriends.add(list.get(j));
                        }
                    }
                }
                String showText = CommonUtils.getSendToText(getView(), list, selectedFriends);
                if (TextUtils.isEmpty(showText)) {
                    getView().setSendToVisibility(View.GONE);
                } else {
                    getView().binding.tvSendTo.setText(showText);
                }
            } else {
                getView().setSendToVisibility(View.GONE);
            }
        } else {
            if (list != null && list.size() > 0) {
                getView().setSendToVisibility(View.VISIBLE);
                selectedFriends.addAll(list);
                String showText = CommonUtils.getSendToText(getView(), list, selectedFriends);
                if (TextUtils.isEmpty(showText)) {
                    getView().setSendToVisibility(View.GONE);
                } else {
                    getView().binding.tvSendTo.setText(showText);
                }
            } else {
                getView().setSendToVisibility(View.GONE);
            }
        }
    }

    /**
     * The passed list is not used; refreshSendTo reads the current list from FriendManager itself.
     */
    @Override
    public final void onFriendsChanged(ArrayList friends) {
        refreshSendTo();
    }

    /**
     * Fetches the user's share code behind a loading dialog. When the code is non-empty, it opens
     * FriendListActivity if friends exist and InvitationCodeActivity otherwise, passing the code
     * as invitation_code. The flash is switched off before the camera page is left. An error or an
     * empty code only dismisses the dialog.
     */
    public final void showInvitationCode() {
        // Call API to get invitation code
        ApiManager.getInvitationCode(getView(), AccountManager.getSavedUserId(getView()), new OkHttpResponseCallback<InvitationCodeBean>() {
            @Override
            public void onStart() {
                getView().showLoadingDialog();
            }

            @Override
            public void onError(int code, String msg) {
                if (isViewAttached()) {
                    getView().dismissLoadingDialog();
                }
            }

            @Override
            public void onSuccess(InvitationCodeBean data) {
                InvitationCodeBean response = data;
                if (isViewAttached()) {
                    getView().dismissLoadingDialog();
                    String invitationCode = response.getShareCode();
                    if (!TextUtils.isEmpty(invitationCode)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("invitation_code", invitationCode);
                        
                        // Check if there are existing friends
                        ArrayList<FriendBean> friends = FriendManager.getInstance().getFriends();
                        if (friends != null && !friends.isEmpty()) {
                            // Has friends, jump to friend list page
                            getView().binding.cameraView.setFlash(Flash.OFF);
                            getView().jumpTo(FriendListActivity.class, bundle, false);
                        } else {
                            // Analytics event - invite page display
                            Analytics.logEvent("invite_page_display", "add_a_new_friend");
                            // No friends, jump to invitation code page
                            getView().binding.cameraView.setFlash(Flash.OFF);
                            getView().jumpTo(InvitationCodeActivity.class, bundle, false);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * A grant may bring up the rating dialog, and a denial shows the camera permission dialog. The
     * no-permission mask is left for onResume2 to hide once access exists.
     */
    public final void requestCameraPermission() {
        getView().requestPermission(new String[]{Manifest.permission.CAMERA}, false, new PermissionUtils.PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {
                showRatingDialogIfNeeded();
            }

            @Override
            public void onPermissionDenied() {
                getView().showPermissionDialog(PermissionDialog.PermissionDialogType.Camera);
            }

            @Override
            public void onPermissionRationale() {
            }
        });
    }
}
