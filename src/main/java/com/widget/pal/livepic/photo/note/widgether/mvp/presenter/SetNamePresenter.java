/*
 * Drives the name-and-avatar screen shown after sign-in. onViewReady reads the GoogleSignInAccount
 * from the intent, picks the starting nickname, hint name and avatar (from test values or from the
 * account) and shows them. register then posts user/register with the resolved name, and
 * RegisterCallback carries on from the reply. The public fields are shared state: the callbacks
 * read nickName, defaultName, needUploadAvatar and registerReported, and RegisterCallback writes
 * userId.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import com.bumptech.glide.Glide;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.bumptech.glide.RequestManager;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.Test;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.SetNameContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.SetNameModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SetNameActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiCommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder.PostBuilder;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.TreeMap;

public class SetNamePresenter extends BasePresenter<SetNameModel, SetNameActivity> implements SetNameContract.Presenter {
    /**
     * Set by RegisterCallback from the register reply and read by AvatarUploadCallback for the
     * user update.
     */
    public String userId;
    @Nullable
    public GoogleSignInAccount googleAccount; // 登录的Google账户信息
    @Nullable
    public Uri avatarUri; // 用于显示头像的uri

    /**
     * 需要上传头像
     */
    public boolean needUploadAvatar = false;
    /**
     * May be null or empty. register falls back to other names, and RegisterCallback compares it
     * with defaultName to tell whether the user changed the name.
     */
    @Nullable
    public String nickName;
    /**
     * Starts as the device model and is replaced by the account's display name when it has one;
     * shown as the input hint.
     */
    @NonNull
    public String defaultName = Build.MODEL;

    @Override
    public final void onViewReady() {
        // 解析传入参数
        Intent intent = getView().getIntent();
        // Any extra that is not a GoogleSignInAccount leaves googleAccount unset.
        Parcelable parcelable = intent.getParcelableExtra("KEY_ARG_GOOGLE_ACCOUNT");
        if (parcelable instanceof GoogleSignInAccount) {
            this.googleAccount = (GoogleSignInAccount) parcelable;
        }
        // 获取基本信息
        if (Test.TEST) {
            this.nickName = Test.USER_NICKNAME;
            this.avatarUri = Uri.parse(Test.TEST_AVATAR_URL);
        } else {
            String givenName = googleAccount.getDisplayName();
            if (TextUtils.isEmpty(givenName)) {
                defaultName = Build.MODEL; // Google账户没有昵称，从系统获取
            } else {
                defaultName = givenName;
            }
            // nickName takes the raw display name, which may be empty, while defaultName always
            // holds something to show. For example, with no display name the box is empty and the
            // hint shows the device model.
            nickName = givenName;
            avatarUri = googleAccount.getPhotoUrl();
        }
        // 展示数据
        SetNameActivity activity = getView();
        // Glide loads the avatar URI into the avatar image view of the activity's binding.
        Glide.with(activity)
                .load(avatarUri)
                .into(activity.binding.ivAvatarAsn);
        getView().binding.etNameAsn.setText(this.nickName);
        getView().binding.etNameAsn.setHint(this.defaultName);
    }

    public final void register() {
        // 上传用户信息
        String nickName = "";
        // Name order is the presenter's nickName, then the device model, then the name string
        // resource; for example, an empty nickName on model "XY-100" sends "XY-100".
        if (!TextUtils.isEmpty(this.nickName)) {
            // 优先使用net 然后是系统
            nickName = this.nickName;
        } else if (!TextUtils.isEmpty(Build.MODEL)) {
            nickName = Build.MODEL;
        } else {
            SetNameActivity activity = getView();
            nickName = activity.getString(R.string.name);
        }
        // Without an account, or below without an account id, nothing is sent and the screen stays
        // as it is.
        if (googleAccount == null) {
            return;
        }
        String userName = null;
        if (Test.TEST) {
            userName = Test.USER_ID;
        } else {
            userName = googleAccount.getId();
        }
        if (userName == null) {
            return;
        }
        String country = Locale.getDefault().getCountry();
        String email = null;
        if (Test.TEST) {
            email = Test.USER_EMAIL;
        } else {
            email = googleAccount.getEmail();
        }
        String fcmToken = null;
        String avatarPath = avatarUri != null ? avatarUri.toString() : null;
        RegisterCallback callback = new RegisterCallback(this, nickName);
        HashMap<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);
        params.put("userName", userName);
        params.put("accountType", "1");
        // Only nickName, userName and accountType are in the map when the signed set is built;
        // filePath, fcmToken, email and country are added afterwards, so the signed set covers
        // only those three.
        TreeMap headers = ApiCommonUtils.buildSignedParams("", params);
        params.put("filePath", avatarPath);
        params.put("fcmToken", fcmToken);
        params.put("email", email);
        params.put("country", country);
        PostBuilder builder = new PostBuilder();
        // The builder's headers get the full parameter map and its params get the signed map.
        builder.headers = params;
        builder.params = headers;
        builder.url = ApiConfig.url("user/register");
        builder.build().sendRequest(callback);
    }

    /**
     * Logs the register click at most once per presenter: the first call decides the label, and
     * later calls with either flag do nothing.
     */
    public static void reportRegisterClick(SetNamePresenter presenter, boolean withChange) {
        if (!presenter.registerReported) {
            Analytics.logEvent("register_personal_page_click", withChange ? "next_with_change" : "next_without_change");
            presenter.registerReported = true;
        }
    }

    /**
     * Set by the first reportRegisterClick call and never reset.
     */
    public boolean registerReported = false;
}
