/*
 * Drives the account screen: restores the cached avatar URL, nickname and user id from preferences
 * into the view, then shows the friend count and whether any widgets are saved. Each server action
 * (the user/logout request, sign-out, avatar upload, nickname change and invitation code) runs
 * asynchronously through an OkHttpResponseCallback. Most view access in those callbacks is guarded
 * by isViewAttached, because a request can finish after the screen is gone. The userId field
 * loaded in onViewReady is what logout, signOut, uploadAvatar and changeNickName send, so
 * onViewReady must run first. Successful changes are written back to the same preference keys that
 * onViewReady reads.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.EmptyWidgetUpdater;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.widget.pal.livepic.photo.note.widgether.NetworkUtils;
import com.widget.pal.livepic.photo.note.widgether.ErrorConsumer;
import com.widget.pal.livepic.photo.note.widgether.MapUtils;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.R;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.InvitationCodeBean;
import com.widget.pal.livepic.photo.note.widgether.api.bean.UploadAvatarBean;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.AccountContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.AccountModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FriendListActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.InvitationCodeActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MyWidgetsActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SignActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.GoogleLoginManager;
import com.widget.pal.livepic.photo.note.widgether.utils.InterAdHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.event.MessageEvent;
import com.widget.pal.livepic.photo.note.widgether.utils.im.ImMessageUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiCommonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder.PostBuilder;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetManger;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class AccountPresenter extends BasePresenter<AccountModel, AccountActivity> implements AccountContract.Presenter {

    /**
     * Avatar URL last accepted by the server. It is restored from preferences, and it is loaded
     * back into the view whenever an avatar upload or user update fails, so the preview reverts.
     */
    @Nullable
    public String remoteAvatarUrl;
    /**
     * The empty initial value is replaced in onViewReady by the stored name, which may be null; a
     * null name is shown as the platform's unknown-name string.
     */
    @Nullable
    public String nickName = "";
    /**
     * Set when a widget pin is requested because no widgets were saved; the next addWidgetIfNeeded
     * call that finds widgets treats this as success, once.
     */
    public boolean addWidgetPending = false;
    /**
     * Saved account id, read in onViewReady and sent by logout, signOut, uploadAvatar and
     * changeNickName; it is null before onViewReady runs.
     */
    public String userId;

    @Override
    public void onViewReady() {
        remoteAvatarUrl = PrefHelper.getString(getView(), "PREF_KEY_REMOTE_AVATAR_URL", null);
        nickName = PrefHelper.getString(getView(), "PREF_KEY_NICK_NAME", null);
        getView().loadAvatar(remoteAvatarUrl);
        if (nickName != null) {
            getView().binding.tvNameAa.setText(nickName);
        } else {
            getView().binding.tvNameAa.setText(android.R.string.unknownName);
        }
        userId = AccountManager.getSavedUserId(getView());
        // Placeholder that updateFriendCount immediately replaces with the value computed from
        // FriendManager.
        getView().binding.tvFriendCountAa.setText("0/5");
        updateFriendCount();

        // Widgets load through a callback that may arrive after the screen is gone, hence the
        // attach check; any saved widget switches the label from add-widget to my-widgets.
        WidgetManger.getInstance().loadSavedWidgets(getView(), widgets -> {
            List list = (List) widgets;
            if (!isViewAttached()) {
                return;
            }
            if (list != null && !list.isEmpty()) {
                getView().binding.tvAddWidgetAa.setText(getView().getString(R.string.my_widgets));
            } else {
                getView().binding.tvAddWidgetAa.setText(getView().getString(R.string.add_widget_c));
            }
        });
    }

    /**
     * Sends the user/logout request; the failure strings and the success analytics event it uses
     * are the delete-account ones. On success it first does the cleanup that needs no view
     * (delete-friend messages to every cached friend, Google logout, tracking) and only then
     * checks the view, so that cleanup still happens if the screen has closed.
     */
    public void logout() {
        OkHttpResponseCallback callback = new OkHttpResponseCallback<Object>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                if (!isViewAttached()) {
                    return;
                }
                // Failure is reported as a network problem when no connection is available,
                // otherwise as a delete-account failure; the server's code and message are never
                // shown.
                if (!NetworkUtils.isNetworkAvailable(getView())) {
                    Toast.makeText(getView(), R.string.please_check_the_network_and_try_again, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getView(), R.string.delete_account_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(Object data) {
                List<FriendBean> friends = FriendManager.getInstance().getFriends();
                if (friends != null) {
                    for (FriendBean friend : friends) {
                        // Uses the application instance rather than the view because this runs
                        // before the attach check.
                        ImMessageUtils.sendDeleteFriendMessage(MyApplication.getInstance(), friend);
                    }
                }
                GoogleLoginManager.getInstance().logOut(MyApplication.getInstance());
                Analytics.track("account_page_click", "more_delete_account_done");
                if (!isViewAttached()) {
                    return;
                }
                Intent intent = new Intent(getView(), SignActivity.class);
                // NEW_TASK together with CLEAR_TASK starts SignActivity in a freshly cleared task,
                // so Back cannot return to the account screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getView().startActivity(intent);
            }

            @Override
            public void onFinish() {

            }
        };
        // The same single-entry userId map is both signed into the body parameters and sent as the
        // headers. userId is put again after signing, so the body carries it whatever the signing
        // helper returns; the TreeMap keeps the keys sorted. Example: userId "u1" gives headers
        // {userId=u1} and a body made of the helper's output plus userId=u1.
        HashMap params = MapUtils.hashMapOf("userId", userId);
        TreeMap commonParams = ApiCommonUtils.buildSignedParamsWithToken(getView(), params);
        commonParams.put("userId", userId);
        PostBuilder builder = new PostBuilder();
        builder.params = commonParams;
        builder.headers = params;
        builder.url = ApiConfig.url("user/logout");
        builder.build().sendRequest(callback);
    }

    /**
     * Shows the friend count over a fixed denominator of five: three cached friends give "3/5",
     * and a null or empty list gives "0/5". It uses the view without an attach check, so call it
     * only while the view is attached.
     */
    public void updateFriendCount() {
        List<FriendBean> friends = FriendManager.getInstance().getFriends();
        String friendCount;
        if (friends != null && friends.size() > 0) {
            friendCount = friends.size() + "/5";
        } else {
            friendCount = "0/5";
        }
        getView().binding.tvFriendCountAa.setText(friendCount);
    }

    /**
     * Sends user/signout with the same signed parameters as logout. Both outcomes end on
     * SignActivity in a cleared task, but only success also logs out of Google and records the
     * event; onFinish does the local cleanup without needing the view.
     */
    public void signOut() {
        OkHttpResponseCallback callback = new OkHttpResponseCallback<Object>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                if (!isViewAttached()) {
                    return;
                }
                Intent intent = new Intent(getView(), SignActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getView().startActivity(intent);
            }

            @Override
            public void onSuccess(Object data) {
                if (!isViewAttached()) {
                    return;
                }
                GoogleLoginManager.getInstance().logOut(getView());
                Intent intent = new Intent(getView(), SignActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getView().startActivity(intent);
                Analytics.track("account_page_click", "sign_out_done");
            }

            @Override
            public void onFinish() {
                // Refresh the signed-out user's widgets, then clear the stored account data
                Context applicationContext = MyApplication.getInstance().getApplicationContext();
                // The query runs on the io scheduler, with results delivered on the main thread
                // and errors handed to ErrorConsumer. It reads the userId field, which the
                // preference clearing below leaves unchanged.
                WidgetDatabase.Companion.getDatabase(applicationContext)
                        .widgetDao()
                        .getWidgetsByUserId(userId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EmptyWidgetUpdater(applicationContext), new ErrorConsumer(0));

                // Values are overwritten with "" rather than removed. A later getString with a
                // null default therefore returns "", so onViewReady shows a blank name instead of
                // "unknown name". The editor is PrefHelper's own, so the same file is cleared.
                SharedPreferences.Editor editor = PrefHelper.getEditor(applicationContext);
                editor.putString("save_user_id", "");
                editor.putString("PREF_KEY_NICK_NAME", "");
                editor.putString("PREF_KEY_REMOTE_AVATAR_URL", "");
                // apply updates the in-memory values at once and writes them to disk in the
                // background.
                editor.apply();
            }
        };
        HashMap params = MapUtils.hashMapOf("userId", userId);
        TreeMap commonParams = ApiCommonUtils.buildSignedParamsWithToken(getView(), params);
        commonParams.put("userId", userId);
        PostBuilder builder = new PostBuilder();
        builder.params = commonParams;
        builder.headers = params;
        builder.url = ApiConfig.url("user/signout");
        builder.build().sendRequest(callback);
    }

    /**
     * Two-step avatar change: upload the temp file, then point the user record at the returned
     * path. Nothing happens when there is no temp file. remoteAvatarUrl and its preference change
     * only after both steps succeed; a failure in either step loads the previous URL back into the
     * view.
     */
    public void uploadAvatar() {
        File avatarFile = AccountManager.getAvatarTempFile(getView());
        if (avatarFile == null) {
            return;
        }
        ApiManager.uploadAvatar(getView(), avatarFile, new OkHttpResponseCallback<UploadAvatarBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int code, String message) {
                if (!isViewAttached()) {
                    return;
                }
                getView().loadAvatar(remoteAvatarUrl);
            }

            @Override
            public void onSuccess(UploadAvatarBean data) {
                String filePath = data.getFilePath();
                // The second step runs only with a known nickname, because updateUser is sent the
                // current name along with the path. With a null name, the uploaded file is not
                // attached to the user and the view is left as it is.
                if (nickName != null) {
                    ApiManager.updateUser(MyApplication.getInstance(), userId, filePath, nickName, new OkHttpResponseCallback<Object>() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(int errCode, String msg) {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().loadAvatar(remoteAvatarUrl);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            // The uploaded path is committed only here, so the field and the
                            // preference hold a URL the server has accepted. No attach check is
                            // needed because only the application instance is used.
                            remoteAvatarUrl = filePath;
                            PrefHelper.putString(MyApplication.getInstance(), "PREF_KEY_REMOTE_AVATAR_URL", remoteAvatarUrl);

                            // Notifies default-EventBus subscribers with a MessageEvent carrying
                            // code 4099.
                            EventBus.getDefault().post(new MessageEvent<>(4099));
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            }


            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * With no saved widgets, it sets addWidgetPending and requests a widget pin through
     * WidgetUtils. A later call that finds widgets while the flag is pending tracks success,
     * clears the flag and opens MyWidgetsActivity through InterAdHelper with placement
     * "Inter_Widget". Example: the first call sees 0 widgets and the flag becomes true; after a
     * widget is pinned, the next call sees 1, tracks once and navigates; any further calls only
     * relabel.
     */
    public void addWidgetIfNeeded() {
        WidgetManger.getInstance().loadSavedWidgets(getView(), widgets -> {
            List list = (List) widgets;
            if (!isViewAttached()) {
                return;
            }
            if (list != null && !list.isEmpty()) {
                getView().binding.tvAddWidgetAa.setText(getView().getString(R.string.my_widgets));
                if (addWidgetPending) {
                    Analytics.track("add_widget_success", "account");
                    // Cleared before navigating, so repeated calls do not record the event or open
                    // the screen twice.
                    addWidgetPending = false;
                    Intent intent = new Intent(getView(), MyWidgetsActivity.class);
                    InterAdHelper.openWithAd(getView(), "Inter_Widget", intent);
                }
            } else {
                addWidgetPending = true;
                WidgetUtils.requestPinWidget(getView(), "");
            }
        });
    }

    /**
     * Reads the saved user id afresh into a local that shadows the field, so this does not depend
     * on onViewReady. A non-empty code is passed under "invitation_code" to the friend list when
     * friends exist, otherwise to the invitation screen. An empty code leaves the user on this
     * screen, and onError does nothing.
     */
    public void fetchInvitationCode() {
        String userId = AccountManager.getSavedUserId(getView());
        ApiManager.getInvitationCode(getView(), userId, new OkHttpResponseCallback<InvitationCodeBean>() {
            @Override
            public void onStart() {
                // Shows the dialog that onFinish dismisses; unlike onFinish, no attach check is
                // made here.
                getView().showLoadingDialog();
            }

            @Override
            public void onError(int errCode, String msg) {

            }

            @Override
            public void onSuccess(InvitationCodeBean data) {
                if (!isViewAttached()) {
                    return;
                }
                String invitationCode = data.getShareCode();
                if (!TextUtils.isEmpty(invitationCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("invitation_code", invitationCode);
                    List<FriendBean> friends = FriendManager.getInstance().getFriends();
                    if (friends != null && !friends.isEmpty()) {
                        getView().jumpTo(FriendListActivity.class, bundle, false);
                    } else {
                        Analytics.track("invite_page_display", "account");
                        getView().jumpTo(InvitationCodeActivity.class, bundle, false);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoadingDialog();
            }
        });
    }

    /**
     * Sends the new name with an empty avatar path. Inside the callback, nickName is the
     * parameter, so the field is set through AccountPresenter.this. The field updates even if the
     * screen is gone, but the label and the stored preference change only while the view is
     * attached.
     */
    public void changeNickName(@NonNull String nickName) {
        ApiManager.updateUser(getView(), userId, "", nickName, new OkHttpResponseCallback<Object>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(int errCode, String msg) {

            }

            @Override
            public void onSuccess(Object data) {
                Analytics.track("account_page_click", "change_name_success");
                AccountPresenter.this.nickName = nickName;
                if (!isViewAttached()) {
                    return;
                }
                if (nickName != null) {
                    getView().binding.tvNameAa.setText(nickName);
                } else {
                    getView().binding.tvNameAa.setText(android.R.string.unknownName);
                }
                PrefHelper.putString(getView().getApplicationContext(), "PREF_KEY_NICK_NAME", nickName);

            }

            @Override
            public void onFinish() {

            }
        });
    }

}
