package com.widget.pal.livepic.photo.note.widgether.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.UploadFileBean;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.StickerBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.widget.MyCameraView;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.im.ImMessageUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
        upload(path, 0);
    }

    public final void sendVideo(Context context, boolean hasPhoto, StickerBean sticker, List<FriendBean> friends,
                                String videoPath, MyCameraView cameraView, ConstraintLayout stickerLayout) {
        this.context = context;
        this.hasPhoto = hasPhoto;
        this.sticker = sticker;
        this.friends = friends;
        this.cameraView = cameraView;
        this.stickerLayout = stickerLayout;
        upload(videoPath, 1);
    }

    /**
     * Resends an item of the share history to the friend it went to.
     */
    public final void send(Context context, WidgetShareHistory history) {
        this.context = context;
        FriendBean friend = new FriendBean();
        friend.setFriendUserId(history.getReceiverUserId());
        friends = new ArrayList<>();
        friends.add(friend);
        upload(history.getUri(), history.getType() == MimeType.IMAGE ? 0 : 1);
    }

    /** type 0 is a photo, 1 a video. */
    public final void upload(String path, int type) {
        ArrayList<String> ids = new ArrayList<>();
        for (FriendBean friend : friends) {
            ids.add(friend.getFriendUserId());
        }
        ApiManager.uploadFile(context, AccountManager.getSavedUserId(context), new File(path), type, TextUtils.join(",", ids),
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
                        if (uploadCallback != null) uploadCallback.onError(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        if (uploadCallback != null) uploadCallback.onFinish();
                    }
                });
    }
}
