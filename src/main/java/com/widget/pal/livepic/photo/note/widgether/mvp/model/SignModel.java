/*
 * Passes sign-in requests straight to ApiManager.login and holds no state; the outcome reaches the
 * caller only through the supplied callback.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.model;

import androidx.annotation.NonNull;

import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.LoginBean;
import com.widget.pal.livepic.photo.note.widgether.base.BaseModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.SignContract;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;

public class SignModel extends BaseModel implements SignContract.Model {
    @Override
    public void initData() {
    }

    /**
     * Forwards loginWay and openId, together with callBack, to ApiManager.login and returns
     * nothing; any response or failure is reported through callBack.
     */
    public void login(@NonNull String loginWay, int loginPlatform, @NonNull String openId, @NonNull OkHttpResponseCallback<LoginBean> callBack) {
        ApiManager.login(loginWay, openId, callBack);
    }
}
