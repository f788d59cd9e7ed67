/*
 * Drives the account screen. init registers the activity with EventBus and as a FriendManager
 * listener, hooks every button to a listener class that gets this activity and an action number,
 * and binds the two avatar views through AvatarHelper. It also requests the invitation code and
 * shows it once the response arrives. onDestroy undoes both registrations. Touches anywhere
 * outside the more and delete buttons hide the delete-account group. Permission results either
 * continue the camera or gallery flow through avatarCallback or, once the system will no longer
 * ask, offer a dialog that leads to the app's settings page.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.InvitationCodeBean;
import com.widget.pal.livepic.photo.note.widgether.AddExpandClickListener;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivityAccountBinding;
import com.widget.pal.livepic.photo.note.widgether.DialogClickListener;
import com.bumptech.glide.request.RequestListener;
import org.greenrobot.eventbus.Subscribe;
import com.widget.pal.livepic.photo.note.widgether.ViewClickDispatcher;
import com.widget.pal.livepic.photo.note.widgether.ClickRouter;
import com.widget.pal.livepic.photo.note.widgether.BackClickListener;
import com.widget.pal.livepic.photo.note.widgether.ActionRunnable2;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.AccountContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.AccountPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.PermissionDialog;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.AddFriendErrorClickListener;
import com.widget.pal.livepic.photo.note.widgether.ClickListenerA;
import com.widget.pal.livepic.photo.note.widgether.PermissionRequestCallback;
import com.widget.pal.livepic.photo.note.widgether.ClickAction;
import org.greenrobot.eventbus.EventBus;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AvatarHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.event.MessageEvent;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;
import com.widget.pal.livepic.photo.note.widgether.ClickListenerJ;
import com.widget.pal.livepic.photo.note.widgether.FeedbackGuidelineOffset;
import com.widget.pal.livepic.photo.note.widgether.ClickDispatcher2;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class AccountActivity extends BaseActivity<AccountPresenter, ActivityAccountBinding> implements AccountContract.View, FriendManager.OnFriendListChangeListener {

    /**
     * Returned by AvatarHelper in init and used by onRequestPermissionsResult to resume the chosen
     * avatar source. It is null before init.
     */
    public AvatarHelper.ChangeAvatarClickCallback avatarCallback;


    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY();
        int[] loc = new int[2];
        binding.btnDeleteAccountAa.getLocationOnScreen(loc);
        int btnDeleteAALeft = loc[0];
        int btnDeleteAARight = btnDeleteAALeft + binding.btnDeleteAccountAa.getWidth();
        int btnDeleteAATop = loc[1];
        int btnDeleteAABottom = btnDeleteAATop + binding.btnDeleteAccountAa.getHeight();

        int[] loc2 = new int[2];
        binding.btnMoreAa.getLocationOnScreen(loc2);
        int btnMoreAALeft = loc2[0];
        int btnMoreAARight = btnMoreAALeft + binding.btnMoreAa.getWidth();
        int btnMoreAATop = loc2[1];
        int btnMoreAABottom = btnMoreAATop + binding.btnMoreAa.getHeight();
        // 如果手指点击的位置是除了more按钮和delete按钮以外
        // 则把delete按钮隐藏
        if (!((x >= btnMoreAALeft && x <= btnMoreAARight) && (y >= btnMoreAATop && y <= btnMoreAABottom))) {
            if (!((x >= btnDeleteAALeft && x <= btnDeleteAARight) && (y >= btnDeleteAATop && y <= btnDeleteAABottom))) {
                if (binding.groupDeleteAccountAa.getVisibility() == View.VISIBLE) {
                    binding.groupDeleteAccountAa.setVisibility(View.INVISIBLE);
                }
            }
        }

        // The touch is always passed on, so a tap that hides the group still reaches whatever was
        // tapped.
        return super.dispatchTouchEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        int code = event.code;
        if (code == 4097) {
            presenter.addWidgetIfNeeded();
        }
    }

    /**
     * Request code passed to startActivityForResult when the app's settings page is opened.
     */
    public static final int defaultRequestCode = 0;


    @Override
    public final void init() {
        // Paired with unregister in onDestroy. EventBus accepts the registration because getEvent
        // carries @Subscribe.
        EventBus.getDefault().register(this);

        binding.titleBarTopGuideline.setGuidelineBegin(new FeedbackGuidelineOffset(this).offset);

        binding.btnBackAa.setOnClickListener(e -> {
            finish();
        });

        // This toggle works only because dispatchTouchEvent leaves taps on the more button alone.
        // Otherwise the touch would hide the group just before the click showed it again.
        binding.btnMoreAa.setOnClickListener(e -> {
            if (binding.groupDeleteAccountAa.getVisibility() == View.VISIBLE) {
                binding.groupDeleteAccountAa.setVisibility(View.INVISIBLE);
            } else {
                binding.groupDeleteAccountAa.setVisibility(View.VISIBLE);
            }
        });

        binding.btnDeleteAccountAa.setOnClickListener(new ViewClickDispatcher(this, 1));

        // Tapping either avatar view starts the same change-avatar flow.
        final ArrayList avatarClick = new ArrayList<>();
        avatarClick.add(binding.ivAvatarAa);
        avatarClick.add(binding.ivEditAvatarAa);

        // The way-selected callback is empty, so choosing a source has no effect here beyond what
        // AvatarHelper does itself.
        avatarCallback = AvatarHelper.bindChangeAvatarClicks(this,
                avatarClick,
                new ActionRunnable2(4),
                new AvatarHelper.ChangeAvatarWaySelectListener() {
                    @Override
                    public void onWaySelected(AvatarHelper.ChangeAvatarWay way) {
                    }
                },
                new PermissionRequestCallback(this, 8));

        binding.btnEditAa.setOnClickListener(new BackClickListener(this, 1));

        binding.btnRatingBestAa.setOnClickListener(new ClickRouter(this, 2));

        binding.btnShareAppAa.setOnClickListener(new AddFriendErrorClickListener(this, 2));

        binding.btnFeedbackAa.setOnClickListener(new AddExpandClickListener(this, 1));

        binding.btnPrivacyPolicyAa.setOnClickListener(new DialogClickListener(this, 2));

        binding.btnSignOutAa.setOnClickListener(new ClickDispatcher2(this, 1));

        binding.btnAddFriend.setOnClickListener(new ClickListenerA(this, 1));
        binding.btnAddFriend.setOnClickListener(new ClickAction(this, 0));
        binding.btnAddWidget.setOnClickListener(new ClickListenerJ(this, 1));

        // Makes this activity receive onFriendsChanged until onDestroy removes it.
        FriendManager.getInstance().addListener(this);

        // The application context is used for both the request and the saved user id.
        ApiManager.getInvitationCode(getApplicationContext(), AccountManager.getSavedUserId(getApplicationContext()), new OkHttpResponseCallback<InvitationCodeBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                // The response can arrive after the screen is destroyed, in which case it is
                // ignored.
                if(!presenter.isViewAttached()) return;
                dismissLoadingDialog();
                String shareCode = invitationCodeBean.getShareCode();
                // A null or empty share code leaves the invitation text unchanged.
                if(!TextUtils.isEmpty(shareCode)) {
                    final String invitationCodeContent = getString(R.string.your_invitation_code) + ": " + shareCode;
                    binding.tvInvitationCodeAa.setText(invitationCodeContent);
                }
            }

            @Override
            public void onError(int errorCode, String msgCode) {

            }

            @Override
            public void onFinish() {

            }
        });

        Analytics.logEvent("account_page_display");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        FriendManager.getInstance().removeListener(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty result arrays
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                avatarCallback.onCameraSelected(this);
            } else {
                boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA");
                // A denial where no rationale should be shown means the system will not ask again,
                // so only the settings page can grant the permission.
                if (!shouldShowRequestPermissionRationale) {
                    // The fixed tag prevents stacking a second permission dialog over one already
                    // showing.
                    if (getSupportFragmentManager().findFragmentByTag("PermissionDialog") != null) {
                        return;
                    }
                    PermissionDialog permissionDialog = PermissionDialog.newInstance(PermissionDialog.PermissionDialogType.Camera, new PermissionDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package:" URI opens the details page for this app.
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivityForResult(intent, defaultRequestCode);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onGrant() {

                        }
                    });
                    permissionDialog.show(getSupportFragmentManager(), "PermissionDialog");
                }
            }
        } else if (requestCode == 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                avatarCallback.onGallerySelected(this);
            } else {
                // The gallery path checks the storage permission the same way the camera path
                // checks the camera permission.
                boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE");
                if (!shouldShowRequestPermissionRationale) {
                    if (getSupportFragmentManager().findFragmentByTag("PermissionDialog") != null) {
                        return;
                    }
                    PermissionDialog permissionDialog = PermissionDialog.newInstance(PermissionDialog.PermissionDialogType.Storage, new PermissionDialog.Listener() {
                        // In the storage dialog the settings page is opened from onGrant; its
                        // onConfirm is empty.
                        @Override
                        public void onGrant() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivityForResult(intent, defaultRequestCode);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
                    permissionDialog.show(getSupportFragmentManager(), "PermissionDialog");
                }
            }
        }
    }


    /**
     * A null URL does nothing, so the current avatar stays. While loading, the view shows white.
     */
    public final void loadAvatar(@Nullable final String url) {
        if (url != null) {
            Glide.with(this)
                    .load(url)
                    .placeholder(R.color.white)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the loaded drawable into the view.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.ivAvatarAa.setImageResource(R.mipmap.img_avatar_default);
                            // Returning true tells Glide the failure is handled, so the default
                            // avatar set here is kept.
                            return true;
                        }
                    })
                    .into(binding.ivAvatarAa);
        }
    }


    @Override
    public final void onFriendsChanged(ArrayList friends) {
        presenter.updateFriendCount();
    }
}
