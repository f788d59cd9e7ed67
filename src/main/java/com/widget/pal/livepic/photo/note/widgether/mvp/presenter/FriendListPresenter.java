/*
 * Runs the friend list screen. onViewReady shows any invitation code passed in the intent and
 * registers as a FriendManager listener. It then fetches the friend list and asks the server for
 * the user's share code, whose remaining lifetime is shown by a once-per-second CountDownTimer.
 * loadFriends is the common refresh path: it stores the result in FriendManager and passes it to
 * updateFriendList. updateFriendList either redraws the list, count and add/full groups, or leaves
 * for InvitationCodeActivity when there are no friends. deleteFriend and submitInvitationCode call
 * the server and then refresh through loadFriends. detachView undoes the listener registration and
 * stops the timer, so it must pair with onViewReady.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.BaseResponse;
import com.widget.pal.livepic.photo.note.widgether.api.bean.InvitationCodeBean;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityFriendListBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.FriendListContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.FriendListModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FriendListActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.InvitationCodeActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.im.ImMessageUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiCommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder.PostBuilder;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class FriendListPresenter extends BasePresenter<FriendListModel, FriendListActivity> implements FriendListContract.Presenter, FriendManager.OnFriendListChangeListener {
    /**
     * Starts as the intent's "invitation_code" extra and is replaced by the server share code when
     * the two differ; updateFriendList forwards it to InvitationCodeActivity when the list is
     * empty.
     */
    public String invitationCode;
    /**
     * Created only after a successful share-code fetch with a non-empty code; detachView cancels
     * it and sets it to null.
     */
    public CountDownTimer countDownTimer;
    /**
     * The last list given to updateFriendList, possibly null; deleteFriend reads its size to
     * choose how to refresh after a delete.
     */
    public List<FriendBean> friendList;

    @Override
    public final void detachView() {
        // The base detach runs first; afterwards the timer is cancelled so no more ticks reach the
        // expiry label, and the listener is removed so FriendManager stops calling
        // onFriendsChanged on this presenter.
        super.detachView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        FriendManager.getInstance().removeListener(this);
    }

    @Override
    public final void onViewReady() {
        Intent intent = model.getIntent();
        if (intent != null) {
            invitationCode = intent.getStringExtra("invitation_code");
            // A null or empty extra leaves the code view untouched until the server code arrives.
            if (!TextUtils.isEmpty(invitationCode)) {
                getView().binding.customCodeTextView.setInvitationCode(invitationCode);
            }
        }
        // Registers before the first load, so later FriendManager changes also reach
        // updateFriendList through onFriendsChanged.
        FriendManager.getInstance().addListener(this);
        loadFriends();
        String userId = AccountManager.getSavedUserId(getView());
        ApiManager.getInvitationCode(getView(), userId, new OkHttpResponseCallback<InvitationCodeBean>() {
            @Override
            public final void onSuccess(InvitationCodeBean o) {
                InvitationCodeBean response = o;
                // The response arrives asynchronously, so the view may already be detached; in
                // that case no timer is started.
                if (!isViewAttached()) {
                    return;
                }
                String shareCode = response.getShareCode();
                // An empty share code starts no timer and keeps the code taken from the intent.
                if (TextUtils.isEmpty(shareCode)) {
                    return;
                }
                long ttl = response.getTtl();
                // ttl is treated as seconds: for example, a ttl of 3600 gives a 3,600,000 ms
                // countdown ticking every 1000 ms.
                countDownTimer = new CountDownTimer(ttl * 1000, 1000) {
                    @Override
                    public final void onTick(long millisUntilFinished) {
                        //单位毫秒转换成时分秒
                        long second = millisUntilFinished / 1000;
                        // Worked example: 3,725,000 ms gives 3725 s, so hour 1, leaving 125 s, so
                        // minute 2 and second 5, which formats as "01:02:05". Values below 10 get
                        // a leading zero; hours of 100 or more print all their digits.
                        long hour = second / 3600;
                        second = second % 3600;
                        long minute = second / 60;
                        second = second % 60;
                        StringBuilder builder = new StringBuilder();
                        builder.append(hour < 10 ? "0" + hour : hour).append(":").append(minute < 10 ? "0" + minute : minute);
                        builder.append(':').append(second < 10 ? "0" + second : second);
                        String expireText = builder.toString();
                        // The check guards ticks that fire after the view has gone.
                        if (isViewAttached()) {
                            getView().binding.tvExpire.setText(expireText);
                        }
                    }

                    @Override
                    public final void onFinish() {
                    }
                }.start();
                // The code view is only rewritten when the server code differs from what is
                // already shown.
                if (!shareCode.equals(invitationCode)) {
                    invitationCode = shareCode;
                    getView().binding.customCodeTextView.setInvitationCode(shareCode);
                }
            }

            // Errors are ignored: no timer is started and the intent's code stays.
            @Override
            public final void onError(int code, String msg) {

            }

            @Override
            public final void onStart() {

            }

            @Override
            public final void onFinish() {

            }
        });
    }

    /**
     * 更新好友列表
     */
    public final void updateFriendList(List<FriendBean> friendBeans) {
        this.friendList = friendBeans;
        // A null or empty list sends the user to InvitationCodeActivity with the current
        // invitation code in the bundle; friendList keeps the null or empty value.
        if (friendBeans == null || friendBeans.size() <= 0) {
            Bundle bundle = new Bundle();
            bundle.putString("invitation_code", invitationCode);
            getView().jumpTo(InvitationCodeActivity.class, bundle, true);
            return;
        }
        // The event label carries the count, for example "1_friend" for one friend and "3_friends"
        // for three.
        if (friendBeans.size() == 1) {
            Analytics.logEvent("friend_list_page_display", friendBeans.size() + "_friend");
        } else {
            Analytics.logEvent("friend_list_page_display", friendBeans.size() + "_friends");
        }
        // For example, three friends shows "(3/5)".
        getView().binding.tvFriendCount.setText(String.format("(%s/5)", friendBeans.size()));
        getView().friendAdapter.updateItems(friendBeans);
        ActivityFriendListBinding binding = getView().binding;
        // At five or more friends, the full group is shown and the add-friend entry is hidden;
        // below five, the reverse.
        if (friendBeans.size() >= 5) {
            binding.groupFriends.setVisibility(View.GONE);
            binding.groupFullFriends.setVisibility(View.VISIBLE);
            binding.clAddNewFriend.setVisibility(View.GONE);
        } else {
            binding.groupFriends.setVisibility(View.VISIBLE);
            binding.groupFullFriends.setVisibility(View.GONE);
            binding.clAddNewFriend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除好友
     * @param friendBean 好友信息
     */
    public final void deleteFriend(FriendBean friendBean) {
        String friendUserId = friendBean.getFriendUserId();
        Context context = getView();
        String userId = AccountManager.getSavedUserId(getView());
        // onStart shows the loading dialog. Only the error branches and the loadFriends refresh
        // path dismiss it.
        OkHttpResponseCallback callback = new OkHttpResponseCallback<BaseResponse>() {
            @Override
            public final void onSuccess(BaseResponse o) {
                BaseResponse response = o;
                if (!isViewAttached()) {
                    return;
                }
                Analytics.logEvent("friend_list_page_click", "delete_friend_done");
                getView().showToast(getView().getString(R.string.delete_friend_successfully));
                ImMessageUtils.sendDeleteFriendMessage(getView(), friendBean);
                // friendList holds the list from before the delete. With exactly one entry, the
                // result is known to be empty, so FriendManager is set to an empty list without
                // another request. With more entries, the list is fetched again. With a null or
                // empty list, nothing is refreshed.
                if (friendList != null && friendList.size() > 0) {
                    if (friendList.size() == 1) {
                        FriendManager.getInstance().setFriends(new ArrayList<>());
                    } else {
                        loadFriends();
                    }
                }
            }

            @Override
            public final void onError(int code, String msg) {
                if (!isViewAttached()) {
                    return;
                }
                // Code -404 and any code other than 5319 both dismiss the dialog and show the
                // network toast; 5319 instead reloads the friend list, whose onFinish dismisses
                // the dialog.
                if (code == -404) {
                    getView().dismissLoadingDialog();
                    getView().showToastRes(R.string.please_check_the_network_and_try_again);
                    return;
                }
                if (code == 5319) {
                    loadFriends();
                } else {
                    getView().dismissLoadingDialog();
                    getView().showToastRes(R.string.please_check_the_network_and_try_again);
                }
            }

            @Override
            public final void onStart() {
                if (!isViewAttached()) {
                    return;
                }
                getView().showLoadingDialog();
            }

            @Override
            public final void onFinish() {

            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("friendUserId", friendUserId);
        // The map returned by buildSignedParamsWithToken, with userId added, becomes the request
        // parameters, while the raw two-entry map is assigned as the headers.
        TreeMap headers = ApiCommonUtils.buildSignedParamsWithToken(context, params);
        headers.put("userId", userId);
        PostBuilder builder = new PostBuilder();
        builder.headers = params;
        builder.params = headers;
        builder.url = ApiConfig.url("friend/delFriend");
        builder.build().sendRequest(callback);
    }

    @Override
    public final void onFriendsChanged(ArrayList friendBeans) {
        updateFriendList(friendBeans);
    }

    /**
     * 提交邀请码
     *
     * @param code 邀请码
     */
    public final void submitInvitationCode(String code) {
        String userId = AccountManager.getSavedUserId(getView());
        ApiManager.addFriend(getView(), userId, code, new OkHttpResponseCallback<FriendBean>() {
            @Override
            public final void onSuccess(FriendBean o) {
                FriendBean response = o;
                if (!isViewAttached()) {
                    return;
                }
                Analytics.logEvent("enter_invitation_code_submit_result", "success");
                // On success the new friend's user id gets a message, and the list is reloaded;
                // that reload's onFinish closes the dialog opened in onStart.
                ImMessageUtils.sendTimestampIntervalMessage(getView(), response.getFriendUserId());
                loadFriends();
            }

            @Override
            public final void onError(int code, String msg) {
                if (!isViewAttached()) {
                    return;
                }
                if (isViewAttached()) {
                    // The dialog is closed before the code is examined, so every error branch
                    // below starts with no loading dialog.
                    getView().dismissLoadingDialog();
                }
                // Codes 5304, 5305, 5315, 5316 and 5317 each log their own result label and show a
                // two-part error dialog. 5318 reloads the list. -404 logs "network_error" and
                // shows a toast. Any other code shows the same toast without logging.
                switch (code) {
                    case 5304:
                        //邀请码无效
                        Analytics.logEvent("enter_invitation_code_submit_result", "wrong_code");
                        getView().showAddFriendErrorDialog(R.string.invalid_code, R.string.please_check_the_code_you_entered_and_try_it_again);
                        break;
                    case 5305:
                        //邀请码过期
                        Analytics.logEvent("enter_invitation_code_submit_result", "code_expired");
                        getView().showAddFriendErrorDialog(R.string.code_expired, R.string.please_ask_your_friend_for_a_new_invitation_code);
                        break;
                    case 5315:
                        //加自己为好友提示码无效
                        Analytics.logEvent("enter_invitation_code_submit_result", "own_code");
                        getView().showAddFriendErrorDialog(R.string.invalid_code, R.string.please_enter_the_code_you_received_from_your_friends_not_your_own);
                        break;
                    case 5316:
                        //邀请码已超过可邀请好友数
                        Analytics.logEvent("enter_invitation_code_submit_result", "reached_limit");
                        getView().showAddFriendErrorDialog(R.string.sorry, R.string.the_invitation_code_has_reached_the_limit_of_inviting_friends);
                        break;
                    case 5317:
                        //自己的邀请码已超过可邀请好友数
                        Analytics.logEvent("enter_invitation_code_submit_result", "reached_limit_me");
                        getView().showAddFriendErrorDialog(R.string.sorry, R.string.you_have_reached_the_limit_of_inviting_friends);
                        break;
                    case 5318:
                        //重新拉取好友列表
                        loadFriends();
                        break;
                    case -404:
                        Analytics.logEvent("enter_invitation_code_submit_result", "network_error");
                        getView().showToastRes(R.string.please_check_the_network_and_try_again);
                        break;
                    default:
                        getView().showToastRes(R.string.please_check_the_network_and_try_again);
                        break;
                }
            }

            @Override
            public final void onStart() {
                if (!isViewAttached()) {
                    return;
                }
                getView().showLoadingDialog();
            }

            @Override
            public final void onFinish() {

            }
        });
    }

    /**
     * Shows the loading dialog in onStart and dismisses it in onFinish when the view is still
     * attached; errors are otherwise ignored.
     */
    public final void loadFriends() {
        String userId = AccountManager.getSavedUserId(getView());
        ApiManager.getFriendList(getView(), userId, new OkHttpResponseCallback<List<FriendBean>>() {
            @Override
            public final void onSuccess(List<FriendBean> o) {
                List friendBeans = (List) o;
                if (!isViewAttached()) {
                    return;
                }
                // FriendManager always receives a non-null list, with null or empty mapped to a
                // new empty list. updateFriendList still receives the raw value, and for null or
                // empty it redirects to InvitationCodeActivity.
                if (friendBeans != null && friendBeans.size() > 0) {
                    FriendManager.getInstance().setFriends(friendBeans);
                } else {
                    FriendManager.getInstance().setFriends(new ArrayList<>());
                }
                updateFriendList(friendBeans);
            }

            @Override
            public final void onError(int code, String msg) {

            }

            @Override
            public final void onStart() {
                if (!isViewAttached()) {
                    return;
                }
                getView().showLoadingDialog();
            }

            @Override
            public final void onFinish() {
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoadingDialog();
            }
        });
    }
}
