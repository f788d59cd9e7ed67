/*
 * Shows the sign-in screen and passes the Google sign-in result to the callback registered on
 * GoogleLoginManager. init attaches click handlers to the terms text and the login buttons, hides
 * the test group and logs a page-view event. onActivityResult handles request code 36865 by
 * calling onLoginSuccess or onLoginFailure. navigateNext picks MainActivity or SetNameActivity and
 * starts it only after an ad has been shown and closed.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.widget.pal.livepic.photo.note.widgether.AbstractDecoder;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.AdLoadable;
import com.widget.pal.livepic.photo.note.widgether.ClickAction;
import com.widget.pal.livepic.photo.note.widgether.ClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.ClickListenerJ;
import com.widget.pal.livepic.photo.note.widgether.adhelp.AdManager;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivitySignBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.SignContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.SignPresenter;
import com.widget.pal.livepic.photo.note.widgether.utils.GoogleLoginManager;


public class SignActivity extends BaseActivity<SignPresenter, ActivitySignBinding> implements SignContract.View, AdLoadable {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void init() {

        //设置文本的样式
        binding.colorfulTextView.setLoginTermsContent(new ClickDispatcher(this, 1));

        //设置登录按钮的监听
        binding.btnSignAs.setOnClickListener(new ClickAction(this, 1));
        binding.clCustomLogin.setOnClickListener(new ClickListenerJ(this, 3));
        //test模式
        binding.groupTestSign.setVisibility(View.GONE);

        //埋点
        Analytics.logEvent("sign_in_page_display");
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        var manager = GoogleLoginManager.getInstance();
        // Only results with this request code are treated as Google sign-in; every other result
        // goes only to super.
        if (requestCode == 36865) {
            var task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which sends
                // control to the failure callback below.
                var signInAccount = task.getResult(ApiException.class);

                signInAccount.getId();
                signInAccount.getDisplayName();
                signInAccount.getFamilyName();
                signInAccount.getGivenName();
                signInAccount.getEmail();

                // With no callback registered, a successful result is dropped without notice; the
                // same holds for failures in the catch block.
                GoogleLoginManager.GoogleLoginCallBack callBack = manager.loginCallback;
                if (callBack != null) {
                    callBack.onLoginSuccess(signInAccount);
                }
            } catch (ApiException e) {
                e.printStackTrace();
                GoogleLoginManager.GoogleLoginCallBack callBack = manager.loginCallback;
                if (callBack != null) {
                    callBack.onLoginFailure();
                }
            }
        }
    }

    @Override
    public final void showAd() {
        // Showing an ad from this screen is delegated entirely to AdManager.refreshAds.
        AdManager.refreshAds();
    }

    /**
     * 为 true 时进入首页，否则进入设置名字页面
     */
    public final void navigateNext(final boolean shouldST, GoogleSignInAccount account) {
        // When shouldST is false, the Google account is attached as the "KEY_ARG_GOOGLE_ACCOUNT"
        // extra for the name screen; MainActivity receives no extras.
        var intent = new Intent();

        if (shouldST) {
            intent.setClass(this, MainActivity.class);
        } else {
            intent.setClass(this, SetNameActivity.class);
            intent.putExtra("KEY_ARG_GOOGLE_ACCOUNT", account);
        }
        // Navigation waits until the ad is closed, whether or not it was clicked. finish then
        // removes the sign-in screen from the back stack.
        AdManager.showAdInActivity(this, new AbstractDecoder() {
            @Override
            public void onAdClosed2(final boolean clickedAd) {
                startActivity(intent);
                finish();
            }
        });
    }
}
