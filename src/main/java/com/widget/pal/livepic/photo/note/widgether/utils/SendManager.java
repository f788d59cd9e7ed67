package com.widget.pal.livepic.photo.note.widgether.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.widget.pal.livepic.photo.note.widgether.Recorder;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.UploadFileBean;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetShareDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.im.event.CEventCenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.StickerBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.MyCameraView;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.im.ChatMessageUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.im.ImMessageUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Sends a photo or video to the chosen friends: the file goes to the backend (file/upload), then
 * each friend gets the IM message that names the uploaded file (9201 photo, 9202 video).
 */
public class SendManager {
    public Context context;
    public boolean hasPhoto;
    public StickerBean sticker;
    public List<FriendBean> friends;
    public Bitmap photo;
    public MyCameraView cameraView;
    public ConstraintLayout stickerLayout;
    public OkHttpUploadCallback uploadCallback;

    public final void uploadPhoto(String path) {
        share(path, MimeType.IMAGE);
    }

    /**
     * With a sticker, the video is first copied with the sticker burned in (WatermarkUtils), as
     * the photo is before uploadPhoto.
     */
    public final void sendVideo(Context context, boolean hasPhoto, StickerBean sticker, List<FriendBean> friends,
                                String videoPath, MyCameraView cameraView, ConstraintLayout stickerLayout) {
        this.context = context;
        this.hasPhoto = hasPhoto;
        this.sticker = sticker;
        this.friends = friends;
        this.cameraView = cameraView;
        this.stickerLayout = stickerLayout;
        if (sticker == null) {
            share(videoPath, MimeType.VIDEO);
            return;
        }
        String savePath = CommonUtils.getSendCacheDir(context) + "/" + System.currentTimeMillis() + "save.mp4";
        WatermarkUtils.watermarkVideo(context, cameraView, stickerLayout, videoPath, savePath, new Recorder.CropCallback() {
            @Override
            public void onFailed() {
            }

            @Override
            public void onProgress(double progress) {
            }

            @Override
            public void onCanceled() {
            }

            @Override
            public void onCompleted() {
                share(savePath, MimeType.VIDEO);
            }
        });
    }

    /**
     * Resends an item of the share history to the friends it went to, each with the message id
     * it had, so the row is marked sent once every friend's message is reported delivered.
     */
    public final void send(Context context, WidgetShareHistory history) {
        this.context = context;
        String[] friendIds = history.getReceiverUserId().split(",");
        String[] msgIds = history.getMsgIds().split(",");
        friends = new ArrayList<>();
        for (int i = 0; i < friendIds.length; i++) {
            FriendBean friend = new FriendBean();
            friend.setFriendUserId(friendIds[i]);
            friend.setMsgId(i < msgIds.length ? msgIds[i] : ChatMessageUtils.createMessageId());
            friends.add(friend);
        }
        history.setSendStatus(0);
        upload(history);
    }

    /**
     * A new share: each friend's message gets an id, and one share-history row (receivers and
     * message ids comma-separated) records it.
     */
    public final void share(String path, MimeType type) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> msgIds = new ArrayList<>();
        for (FriendBean friend : friends) {
            friend.setMsgId(ChatMessageUtils.createMessageId());
            ids.add(friend.getFriendUserId());
            msgIds.add(friend.getMsgId());
        }
        upload(new WidgetShareHistory(path, TextUtils.join(",", msgIds), AccountManager.getSavedUserId(context),
                TextUtils.join(",", ids), System.currentTimeMillis(), type));
    }

    /**
     * Stores the row as sending (send_status 0), then uploads the file and sends each friend its
     * message; the delivery reports mark the row sent or failed (ServerReportMessageHandler). A
     * failed upload marks it failed at once.
     */
    public final void upload(WidgetShareHistory history) {
        WidgetShareDao dao = WidgetDatabase.Companion.getDatabase(context).widgetShareDao();
        int type = history.getType() == MimeType.IMAGE ? 0 : 1;
        dao.insert(history).subscribeOn(Schedulers.io()).subscribe(() -> ApiManager.uploadFile(context,
                AccountManager.getSavedUserId(context), new File(history.getUri()), type, history.getReceiverUserId(),
                new OkHttpUploadCallback<UploadFileBean>() {
                    @Override
                    public void onStart() {
                        if (uploadCallback != null) uploadCallback.onStart();
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (uploadCallback != null) uploadCallback.onProgress(progress);
                    }

                    @Override
                    public void onSuccess(UploadFileBean data) {
                        if (type == 0) {
                            ImMessageUtils.sendWidgetFileMessages(context, friends, data.getFileId());
                        } else {
                            ImMessageUtils.sendWidgetFileAckMessages(context, friends, data.getFileId());
                        }
                        if (uploadCallback != null) uploadCallback.onSuccess(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dao.markSendFail(history.getMsgIds()).subscribeOn(Schedulers.io())
                                .subscribe(() -> CEventCenter.dispatchEvent("send_fail", history));
                        if (uploadCallback != null) uploadCallback.onError(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        if (uploadCallback != null) uploadCallback.onFinish();
                    }
                }));
    }
}
