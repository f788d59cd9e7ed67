/*
 * Drives the sign-in screen. onViewReady makes sure a device id exists, requests the IM server
 * addresses (ImAddressCallback saves them) and fetches the push token. Both sign-in paths call
 * ApiManager.login with an account id and the saved push token, and hand the reply to
 * PhoneLoginCallback or GoogleLoginCallback. Those callbacks then call setupImClient, which
 * restarts the shared IM client from saved account data and the saved IM addresses.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.Test;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.fcm.utils.FcmClientTokenUtils;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.im.IMSClientBootstrap;
import com.widget.pal.livepic.photo.note.widgether.im.utils.IMConfig;
import com.widget.pal.livepic.photo.note.widgether.im.utils.IMUtils;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.SignContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.SignModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SignActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.GoogleLoginManager;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.im.ChatMessageUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiCommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder.PostBuilder;
import com.widget.pal.livepic.photo.note.widgether.ImClient;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.util.HashMap;
import java.util.TreeMap;

public class SignPresenter extends BasePresenter<SignModel, SignActivity> implements SignContract.Presenter {

    @Override
    public final void onViewReady() {
        // The id is written only when the stored value is empty, so one generated id is kept
        // across launches.
        String deviceId = PrefHelper.getString(getView(), "save_device_id", "");
        if (TextUtils.isEmpty(deviceId)) {
            PrefHelper.putString(getView(), "save_device_id", ChatMessageUtils.createMessageId());
        }
        // init im setting
        ImAddressCallback callback = new ImAddressCallback(this);
        HashMap<String, Object> params = new HashMap<>();
        // The signed set is built while params is still empty, so the env entry added next is sent
        // but is not part of it.
        TreeMap headers = ApiCommonUtils.buildSignedParams("", params);
        params.put("env", "prod");
        PostBuilder builder = new PostBuilder();
        builder.headers = params;
        builder.params = headers;
        builder.url = ApiConfig.url("user/getIMAddress");
        builder.build().sendRequest(callback);
        // init fcm
        new FcmClientTokenUtils().fetchToken(getView());
    }

    public final void signInWithPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            getView().showToast("请输入手机号码");
            return;
        }
        // Only a minimum length is checked, which also keeps the four-character substring in
        // range. For example, "12345678901" passes and "8901" becomes the nickname.
        if (phone.length() < 11) {
            getView().showToast("请输入11位手机号码");
            return;
        }
        // 获取最后四位字符串
        String nickName = phone.substring(phone.length() - 4, phone.length());
        // mock测试数据
        Test.USER_ID = phone;
        // The phone number becomes the test user id and its last four digits the test nickname;
        // SetNamePresenter reads these when Test.TEST is on.
        Test.USER_NICKNAME = nickName;
        Test.TEST_AVATAR_URL = ApiConfig.baseUrl + "/widgetavatar/20240320032249/data/user/0/com.widget.pal.livepic.photo.note.widgether/files/avatar_temp.JPEG";
        Test.USER_EMAIL = "test_user@mail.example";
        // 构建google账户信息
        GoogleSignInAccount account = GoogleSignInAccount.createDefault();
        String userId = Test.USER_ID;
        // An empty saved push token is replaced by the literal "fcm_token", so the login always
        // carries a non-empty token value.
        String fcmToken = PrefHelper.getString(getView(), "save_token", "");
        if (TextUtils.isEmpty(fcmToken)) {
            fcmToken = "fcm_token";
        }
        ApiManager.login(userId, fcmToken, new PhoneLoginCallback(this, account));
    }

    public final void signInWithGoogle() {
        GoogleLoginManager manager = GoogleLoginManager.getInstance();
        SignActivity activity = getView();
        // Both outcomes check isViewAttached first, so a result that arrives after the view
        // detached does nothing.
        GoogleLoginManager.GoogleLoginCallBack callback = new GoogleLoginManager.GoogleLoginCallBack() {
            @Override
            public void onLoginFailure() {
                if (isViewAttached()) {
                    getView().showToastRes(R.string.please_check_the_network_and_try_again);
                }
            }

            @Override
            public void onLoginSuccess(GoogleSignInAccount account) {
                if (isViewAttached()) {
                    String userId = account.getId();
                    // A success without an account id is dropped with no toast or navigation.
                    if (userId == null) {
                        return;
                    }
                    // 登录后块处理
                    String fcmToken = PrefHelper.getString(getView(), "save_token", "");
                    if (TextUtils.isEmpty(fcmToken)) {
                        fcmToken = "fcm_token";
                    }
                    ApiManager.login(userId, fcmToken, new GoogleLoginCallback(SignPresenter.this, account));
                }
            }
        };
        // Stored on the shared manager before any sign-in intent is started.
        manager.loginCallback = callback;
        manager.signInClient = GoogleSignIn.getClient(activity,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_SERVER_CLIENT_ID")
                        .requestEmail().build());
        // A previously signed-in account skips the sign-in screen and goes straight through the
        // success path, including the server login; otherwise the sign-in intent starts with
        // request code 36865.
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(activity);
        if (lastSignedInAccount != null) {
            lastSignedInAccount.getId();
            lastSignedInAccount.getDisplayName();
            lastSignedInAccount.getFamilyName();
            lastSignedInAccount.getGivenName();
            lastSignedInAccount.getEmail();
            callback.onLoginSuccess(lastSignedInAccount);
        } else {
            activity.startActivityForResult(manager.signInClient.getSignInIntent(), 36865);
        }
    }

    /**
     * Shared by both login callbacks once their preference writes are done.
     */
    public static void setupImClient(SignPresenter presenter) {
        // 需要先判断IM是否已经连接
        IMSClientBootstrap instance = IMSClientBootstrap.INSTANCE;
        // Reconnect is cleared before any existing client is closed, and init then gets the saved
        // user id, a signed login query and the saved IM address JSON.
        instance.reconnect = false;
        ImClient client = instance.client;
        if (client != null) {
            client.close();
        }

        // 与IM连接
        String id = AccountManager.getSavedUserId(presenter.getView());
        String loginQuery = IMUtils.buildSignedQuery(presenter.getView());
        String ipPorts = IMConfig.getImIpPortJson(presenter.getView());
        instance.init(id, loginQuery, ipPorts);
    }
}
