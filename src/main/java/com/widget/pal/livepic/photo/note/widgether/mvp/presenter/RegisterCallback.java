/*
 * Handles the reply to the user/register request that SetNamePresenter sends. When the view is
 * attached, it stores the returned token, salt, user id, nickname and avatar path, restarts the IM
 * client for the new account, and records the user id on the presenter. It then hands off to
 * AvatarUploadCallback if an avatar upload is wanted and the temp file exists; otherwise it goes
 * straight to the main screen. An error shows a network toast and leaves the user on the name
 * screen.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.content.Context;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.RegisterBean;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.im.IMSClientBootstrap;
import com.widget.pal.livepic.photo.note.widgether.im.utils.IMConfig;
import com.widget.pal.livepic.photo.note.widgether.im.utils.IMUtils;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MainActivity;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;
import com.widget.pal.livepic.photo.note.widgether.ImClient;

import java.io.File;

class RegisterCallback implements OkHttpResponseCallback<RegisterBean> {

    public final SetNamePresenter outer;
    /**
     * The name actually sent in the request after fallbacks; AvatarUploadCallback sends it again
     * with the avatar update.
     */
    public final String nickName;

    public RegisterCallback(SetNamePresenter outer, String nickName) {
        this.outer = outer;
        this.nickName = nickName;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int code, String msg) {
        if (outer.isViewAttached()) {
            outer.getView().showToastRes(R.string.please_check_the_network_and_try_again);
        }
    }

    @Override
    public void onSuccess(RegisterBean data) {
        RegisterBean registerBean = data;
        if (outer.isViewAttached()) {
            // 上传用户信息完成后
            // 保存信息
            PrefHelper.putString(outer.getView(), "save_http_server_token", registerBean.getServerToken());
            PrefHelper.putString(outer.getView(), "save_salt", registerBean.getSalt());
            Context context = outer.getView();
            String savedUserId = String.valueOf(registerBean.getUserId());
            String savedNickName = registerBean.getNickName() == null ? null : String.valueOf(registerBean.getNickName());
            String savedAvatarUrl = registerBean.getFilePath() == null ? null : String.valueOf(registerBean.getFilePath());
            PrefHelper.putString(context, "save_user_id", savedUserId);
            MyWidgetProvider.updateUserId(context.getApplicationContext(), savedUserId);
            PrefHelper.putString(context, "PREF_KEY_NICK_NAME", savedNickName);
            PrefHelper.putString(context, "PREF_KEY_REMOTE_AVATAR_URL", savedAvatarUrl);
            // 与IM连接
            IMSClientBootstrap bootstrap = IMSClientBootstrap.INSTANCE;
            // Does the same steps as SignPresenter.setupImClient, which takes a SignPresenter and
            // so cannot be called with this presenter.
            bootstrap.reconnect = false;
            ImClient client = bootstrap.client;
            if (client != null) {
                client.close();
            }
            String id = AccountManager.getSavedUserId(outer.getView());
            String loginQuery = IMUtils.buildSignedQuery(outer.getView());
            bootstrap.init(id, loginQuery, IMConfig.getImIpPortJson(outer.getView()));
            // Must be set before the upload starts, because AvatarUploadCallback reads
            // outer.userId for the user update.
            outer.userId = String.valueOf(registerBean.getUserId());
            // 检查是否需要上传头像
            File avatarTempFile = AccountManager.getAvatarTempFile(outer.getView());
            // Both the flag and the file are needed; if the flag is set but there is no temp file,
            // registration still ends by going to the main screen.
            if (outer.needUploadAvatar && avatarTempFile != null) {
                // 需要上传 并且临时文件存在
                ApiManager.uploadAvatar(outer.getView(), avatarTempFile, new AvatarUploadCallback(this));
            } else {
                // 跳转到主页
                outer.getView().jumpTo(MainActivity.class, null, true);
                // With an edited name this reports next_with_change; the check below then calls
                // reportRegisterClick again, which the registerReported flag turns into a no-op.
                SetNamePresenter.reportRegisterClick(outer, !outer.defaultName.equals(outer.nickName));
            }
            // Compares the presenter's nickName, not the fallback name sent in the request, and a
            // null nickName counts as changed because defaultName is non-null. When an upload
            // started and the name is unchanged, this is skipped and the upload callback makes the
            // report instead.
            if (!outer.defaultName.equals(outer.nickName)) {
                Analytics.logEvent("register_personal_page_click", "change_name_success");
                SetNamePresenter.reportRegisterClick(outer, true);
            }
        }
    }

    @Override
    public void onFinish() {

    }
}
