/*
 * Finishes a registration by optionally uploading the avatar: onSuccess holds the upload result in
 * avatarBean and onFinish acts on it. If the upload failed it goes straight to the main screen. If
 * it worked, it sends the uploaded file path and the chosen nickname to the server in a user
 * update, stores the path when that update succeeds, and goes to the main screen once the update
 * finishes either way. It reaches the view, the user id and the nickname through the
 * RegisterCallback it was built with.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.UploadAvatarBean;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MainActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;

class AvatarUploadCallback implements OkHttpResponseCallback<UploadAvatarBean> {

    /**
     * Gives access to the presenter (through outer), the user id that RegisterCallback set on it,
     * and the nickname sent with the update.
     */
    public final RegisterCallback registerCallback;

    /**
     * Stays null unless onSuccess ran, so onFinish treats null as a failed upload.
     */
    @Nullable
    public UploadAvatarBean avatarBean;

    public AvatarUploadCallback(RegisterCallback registerCallback) {
        this.registerCallback = registerCallback;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(UploadAvatarBean data) {
        avatarBean = data;
    }

    @Override
    public void onFinish() {
        // Relies on onFinish coming after onSuccess; an error leaves avatarBean null, so this
        // branch runs.
        if (avatarBean == null) {
            // 上传失败，直接跳转到主页
            registerCallback.outer.getView().jumpTo(MainActivity.class, null, true);
            return;
        }
        // Captured here so the inner callback stores the same path that was sent to the server.
        String remoteAvatarUrl = avatarBean.getFilePath();
        // 上传成功后，更新后续服务器
        ApiManager.updateUser(
                registerCallback.outer.getView(),
                registerCallback.outer.userId,
                avatarBean.getFilePath(),
                registerCallback.nickName,
                new OkHttpResponseCallback<Object>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // 更新失败 什么也不做?
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // 更新成功 存储头像地址
                        Context context = registerCallback.outer.getView();
                        // Written only after the server accepted the update, so the stored remote
                        // avatar matches what was sent.
                        PrefHelper.putString(context, "PREF_KEY_REMOTE_AVATAR_URL", remoteAvatarUrl);
                        // reportRegisterClick logs at most once per presenter, so this does
                        // nothing if RegisterCallback already reported.
                        SetNamePresenter.reportRegisterClick(registerCallback.outer, true);
                    }

                    @Override
                    public void onFinish() {
                        // 跳转到主页
                        registerCallback.outer.getView().jumpTo(MainActivity.class, null, true);
                    }
                });
    }
}
