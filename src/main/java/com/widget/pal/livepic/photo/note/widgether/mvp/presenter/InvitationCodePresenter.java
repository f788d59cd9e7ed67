/*
 * Runs the invitation-code screen. onViewReady shows any code passed in the launch intent, then
 * asks the server for the user's own share code: a differing code replaces the shown one, and a
 * countdown of its remaining lifetime fills the expiry label. submitInvitationCode sends a
 * friend's code to add that friend, logs the outcome, then opens the friend list or shows an error
 * dialog or toast. The presenter and a second listener are registered with the FriendManager
 * singleton, so a non-empty friend list sends the user on to the friend list; detachView cancels
 * the timer and removes both listeners.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.StringConcat;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.InvitationCodeBean;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.InvitationCodeContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.InvitationCodeModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FriendListActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.InvitationCodeActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.GsonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.im.ImMessageUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.ArrayList;

public class InvitationCodePresenter extends BasePresenter<InvitationCodeModel, InvitationCodeActivity> implements InvitationCodeContract.Presenter, FriendManager.OnFriendListChangeListener {

    /**
     * Code shown on screen. It starts as the intent extra and is replaced by the server's share
     * code when that differs. It is also the code handed to FriendListActivity when friends
     * appear.
     */
    public String invitationCode;

    /**
     * Created only after a successful fetch with a non-empty code, so it can be null; detachView
     * cancels and clears it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Only converts each new friend list with GsonUtils.toJson and keeps nothing. It is held in a
     * field so detachView can unregister the same instance.
     */
    private FriendManager.OnFriendListChangeListener friendsLogListener;

    @Override
    public void onViewReady() {
        Intent intent = getView().getIntent();
        if (intent != null) {
            String invitationCode = intent.getStringExtra("invitation_code");
            this.invitationCode = invitationCode;
            // A missing or empty extra leaves the code view untouched until the server replies.
            if (!TextUtils.isEmpty(invitationCode)) {
                getView().binding.customCodeTextView.setInvitationCode(this.invitationCode);
            }
        }
        // onStart shows the loading dialog and onFinish hides it, guarded by isViewAttached.
        // onError does nothing, so on failure any code from the intent stays on screen and no
        // timer runs.
        ApiManager.getInvitationCode(getView(), AccountManager.getSavedUserId(getView()), new OkHttpResponseCallback<InvitationCodeBean>(){

            @Override
            public void onStart() {
                getView().showLoadingDialog();
            }

            @Override
            public void onSuccess(InvitationCodeBean o) {
                InvitationCodeBean data = o;
                String invitationCode = data.getShareCode();
                // Without an attached view or with an empty share code, no timer is made and the
                // displayed code is left as it was.
                if (isViewAttached() && !TextUtils.isEmpty(invitationCode)) {
                    // getTtl is treated as seconds. The L suffix makes the product a long, and the
                    // timer ticks once per second.
                    countDownTimer = new CountDownTimer(data.getTtl() * 1000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Example: 3725000 ms left gives 3725 s, so hour 1, temp1 125, min 2,
                            // second 5, shown as "01:02:05". Hours of 100 or more are printed with
                            // all their digits.
                            long leftSecond = millisUntilFinished / 1000;

                            long hour = leftSecond / 3600;
                            long temp1 = leftSecond % 3600;
                            long min = temp1 / 60;
                            long second = temp1 % 60;

                            // Each part below 10 gets a leading "0" through StringConcat; larger
                            // parts are appended as the plain number.
                            String leftTime = (hour < 10 ? StringConcat.concatStrings("0", hour) : hour) + ":"
                                    + (min < 10 ? StringConcat.concatStrings("0", min) : min) + ":"
                                    + (second < 10 ? StringConcat.concatStrings("0", second) : second);

                            // Ticks can still arrive until detachView cancels the timer, so the
                            // label is written only while the view is attached.
                            if (isViewAttached()) {
                                getView().binding.tvExpire.setText(StringConcat.concatStrings(" ", leftTime));
                            }
                        }

                        @Override
                        public void onFinish() {

                        }
                    };
                    countDownTimer.start();
                    // The view is rewritten only when the server code differs from the one already
                    // shown from the intent.
                    if (!invitationCode.equals(InvitationCodePresenter.this.invitationCode)) {
                        InvitationCodePresenter.this.invitationCode = invitationCode;
                        getView().binding.customCodeTextView.setInvitationCode(InvitationCodePresenter.this.invitationCode);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
            }

            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    getView().dismissLoadingDialog();
                }
            }
        });
        friendsLogListener = new FriendManager.OnFriendListChangeListener() {
            @Override
            public void onFriendsChanged(ArrayList friendBeans) {
                GsonUtils.toJson(friendBeans);
            }
        };
        FriendManager.getInstance().addListener(friendsLogListener);
        // Registering this presenter is what makes a later non-empty friend list jump to
        // FriendListActivity through onFriendsChanged.
        FriendManager.getInstance().addListener(this);
    }

    /**
     * Sends the entered code with the saved user id to add a friend. The loading dialog brackets
     * the request, and the result is logged under "enter_invitation_code_submit_result".
     */
    public void submitInvitationCode(String code) {
        ApiManager.addFriend(getView(), AccountManager.getSavedUserId(getView()), code, new OkHttpResponseCallback<FriendBean>() {

            @Override
            public void onStart() {
                if (isViewAttached()) {
                    getView().showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(FriendBean o) {
                FriendBean data = o;
                // On success, an IM message goes to the new friend's user id before the friend
                // list opens with the submitted code.
                if (isViewAttached()) {
                    Analytics.logEvent("enter_invitation_code_submit_result", "success");
                    // 发送一条 IM 消息
                    ImMessageUtils.sendTimestampIntervalMessage(getView(), data.getFriendUserId());
                    Bundle bundle = new Bundle();
                    bundle.putString("invitation_code", code);
                    getView().jumpTo(FriendListActivity.class, bundle, true);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (isViewAttached()) {
                    // Each case except -404 returns after its own handling. -404 logs
                    // "network_error" and then breaks to the network toast below. 5318 opens the
                    // friend list just like a success, but logs nothing. Codes not listed get the
                    // toast with no analytics event.
                    switch (errorCode) {
                        case -404:
                            Analytics.logEvent("enter_invitation_code_submit_result", "network_error");
                            break;
                        case 5315:
                            Analytics.logEvent("enter_invitation_code_submit_result", "own_code");
                            getView().showAddFriendErrorDialog(R.string.invalid_code, R.string.please_enter_the_code_you_received_from_your_friends_not_your_own);
                            return;
                        case 5317:
                            Analytics.logEvent("enter_invitation_code_submit_result", "reached_limit_me");
                            getView().showAddFriendErrorDialog(R.string.sorry, R.string.you_have_reached_the_limit_of_inviting_friends);
                            return;
                        case 5316:
                            Analytics.logEvent("enter_invitation_code_submit_result", "reached_limit");
                            getView().showAddFriendErrorDialog(R.string.sorry, R.string.the_invitation_code_has_reached_the_limit_of_inviting_friends);
                            return;
                        case 5318:
                            Bundle bundle = new Bundle();
                            bundle.putString("invitation_code", code);
                            getView().jumpTo(FriendListActivity.class, bundle, true);
                            return;
                        case 5304:
                            Analytics.logEvent("enter_invitation_code_submit_result", "wrong_code");
                            getView().showAddFriendErrorDialog(R.string.invalid_code, R.string.please_check_the_code_you_entered_and_try_it_again);
                            return;
                        case 5305:
                            Analytics.logEvent("enter_invitation_code_submit_result", "code_expired");
                            getView().showAddFriendErrorDialog(R.string.code_expired, R.string.please_ask_your_friend_for_a_new_invitation_code);
                            return;
                    }
                    // Reached only for -404 and for error codes without a case above.
                    getView().showToastRes(R.string.please_check_the_network_and_try_again);
                }
            }

            @Override
            public void onFinish() {
                if (isViewAttached()) {
                    getView().dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancelling stops further onTick calls that would touch this presenter after the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Both listeners are removed, so FriendManager no longer calls into a detached presenter.
        FriendManager.getInstance().removeListener(this);
        if (friendsLogListener != null) {
            FriendManager.getInstance().removeListener(friendsLogListener);
            friendsLogListener = null;
        }
    }

    @Override
    public void onFriendsChanged(ArrayList friendBeans) {
        // 当好友列表有值时，跳转到好友列表页
        if (friendBeans != null && friendBeans.size() > 0) {
            Bundle bundle = new Bundle();
            // Passes whichever code is current: the intent value, or the server's share code if
            // that replaced it.
            bundle.putString("invitation_code", invitationCode);
            getView().jumpTo(FriendListActivity.class, bundle, true);
        }
    }
}
