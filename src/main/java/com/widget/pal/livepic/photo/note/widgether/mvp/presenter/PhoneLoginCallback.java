/*
 * Handles the server's reply to a phone-number login, which the sign presenter makes with a
 * default GoogleSignInAccount. On success, while the view is attached, it stores the token, salt,
 * user id, nickname and avatar path, passes the user id to the widget provider, restarts the IM
 * client and tells the view to continue with the account. Any error code other than -404 makes the
 * view continue with a failed flag. Unlike GoogleLoginCallback, it logs no analytics event.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.widget.pal.livepic.photo.note.widgether.api.bean.LoginBean;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;

class PhoneLoginCallback implements OkHttpResponseCallback<LoginBean> {

    public final SignPresenter presenter;
    /**
     * Not read here except to pass back to the view through navigateNext.
     */
    public final GoogleSignInAccount account;

    public PhoneLoginCallback(SignPresenter presenter, GoogleSignInAccount account) {
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int code, String msg) {
        // -404 is dropped without any view call, so the screen stays as it is.
        if (code == -404) {
            // 忽略这个错误
        } else {
            if (presenter.isViewAttached()) {
                // 登录失败
                presenter.getView().navigateNext(false, account);
            }
        }
    }

    @Override
    public void onSuccess(LoginBean data) {
        LoginBean loginBean = data;
        if (presenter.isViewAttached()) {
            // 登录成功
            PrefHelper.putString(presenter.getView(), "save_http_server_token", loginBean.getServerToken());
            PrefHelper.putString(presenter.getView(), "save_salt", loginBean.getSalt());
            Context context = presenter.getView();
            String userId = String.valueOf(loginBean.getUserId());
            // Keeps a missing nickname or path as null instead of the string "null".
            String nickName = loginBean.getNickName() == null ? null : String.valueOf(loginBean.getNickName());
            String avatarUrl = loginBean.getFilePath() == null ? null : String.valueOf(loginBean.getFilePath());
            // Stored before setupImClient, which builds its IM login from saved account state.
            PrefHelper.putString(context, "save_user_id", userId);
            MyWidgetProvider.updateUserId(context.getApplicationContext(), userId);
            PrefHelper.putString(context, "PREF_KEY_NICK_NAME", nickName);
            PrefHelper.putString(context, "PREF_KEY_REMOTE_AVATAR_URL", avatarUrl);
            // 与IM连接
            SignPresenter.setupImClient(presenter);
            presenter.getView().navigateNext(true, account);
        }
    }

    @Override
    public void onFinish() {

    }
}
