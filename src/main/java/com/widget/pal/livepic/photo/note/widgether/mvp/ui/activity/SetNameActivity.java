/*
 * Runs the profile setup screen, where the user types a nickname and picks an avatar, and passes
 * the typed name to the presenter. init wires the next button and gives both avatar views to
 * AvatarHelper, keeping the callback it returns. It also installs a keyboard listener that moves
 * the title up so the edit area stays visible. onCreate adds a text watcher that strips a leading
 * space, updates the length counter and logs a one-time event once the name differs from the
 * presenter's default. onRequestPermissionsResult sends granted camera or storage requests back
 * into the saved avatar callback, so init must have run before any permission result arrives.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.AddFriendErrorClickListener;
import com.widget.pal.livepic.photo.note.widgether.AvatarActionListener;
import com.widget.pal.livepic.photo.note.widgether.AvatarPickListener;
import com.widget.pal.livepic.photo.note.widgether.ChangeAvatarAction;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;
import com.widget.pal.livepic.photo.note.widgether.databinding.ActivitySetNameBinding;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.SetNameContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.SetNamePresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.PermissionDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AvatarHelper;
import com.widget.pal.livepic.photo.note.widgether.utils.ui.SoftKeyBoardDetector;

import java.util.ArrayList;
import java.util.List;

public class SetNameActivity extends BaseActivity<SetNamePresenter, ActivitySetNameBinding> implements SetNameContract.View {

    /**
     * Request code used when the permission dialogs open the app's system settings page.
     */
    public static final int DEFAULT_CODE = 0;

    public boolean isSubmitting = false;
    /**
     * Set the first time the typed name differs from presenter.defaultName, so the change_name
     * event is logged at most once per activity instance.
     */
    public boolean hasChangedName = false;
    public AvatarHelper.ChangeAvatarWay changeAvatarWay;
    /**
     * Filled by init from AvatarHelper.bindChangeAvatarClicks. onRequestPermissionsResult calls it
     * to continue the camera or gallery pick after a grant, so it stays null until init has run.
     */
    public AvatarHelper.ChangeAvatarClickCallback avatarChangeCallback;

    @Override
    public final void init() {

        binding.btnNextAsn.setOnClickListener(new AddFriendErrorClickListener(this, 4));

        //设置头像
        final ArrayList<View> views = new ArrayList<>(2);
        views.add(binding.ivAvatarAsn);
        views.add(binding.ivChangeAvatarAsn);
        // The avatar image and its change icon share one click setup. The returned callback is
        // kept so that a later permission grant can resume the chosen pick.
        avatarChangeCallback = AvatarHelper.bindChangeAvatarClicks(this, views,
                new ChangeAvatarAction(this, 19),
                new AvatarPickListener(this),
                new AvatarActionListener(this, 8)

        );

        // 监听软键盘的显示与隐藏
        var softKeyBoardDetector = new SoftKeyBoardDetector(this);
        softKeyBoardDetector = new SoftKeyBoardDetector(this);
        // savedTopMargin and hasSavedTopMargin live in this anonymous listener, so the title's
        // original margin is captured on the first keyboard event and reused by every later show
        // and hide.
        softKeyBoardDetector.listener = new SoftKeyBoardDetector.OnSoftKeyBoardChangeListener() {

            private final SetNameActivity activity = SetNameActivity.this;
            private int savedTopMargin = 0;
            private boolean hasSavedTopMargin = false;

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                //需要把标题往上移动一点，不然编辑框会被软键盘挡住
                var params = (ViewGroup.MarginLayoutParams) binding.ivTitleAsn.getLayoutParams();
                // Capture the margin only once. If a later show recorded it again, it would save
                // an already raised margin, and the title would climb higher with each keyboard
                // show.
                if (!hasSavedTopMargin) {
                    savedTopMargin = params.topMargin;
                    hasSavedTopMargin = true;
                }
                int[] location = new int[2];
                //编辑框的ui底部
                binding.bgEditAreaAsn.getLocationInWindow(location);
                // location[1] is the top of the edit area in window coordinates, filled by
                // getLocationInWindow.
                int y = location[1];

                var bgEditAreaBottomYPosition = y + binding.bgEditAreaAsn.getHeight();
                //显示器高度，不包含系统工具栏
                var displayHeight = activity.getResources().getDisplayMetrics().heightPixels;
                //编辑框底部到屏幕的距离
                var spanBetweenTopAndBottom = displayHeight - bgEditAreaBottomYPosition;
                // Move the title only when the keyboard is taller than the space below the edit
                // area. Example: display 2000, edit area bottom 1400, span 600; an 800 px keyboard
                // overlaps and triggers the shift, while a 500 px one does not.
                if (spanBetweenTopAndBottom < keyboardHeight) {
                    //额外留出一点边缘距离
                    var gap = 20;
                    // Continuing the example: topMargin = saved - |600 - 800| - 20 = saved - 220,
                    // so the edit area bottom ends 20 px above the keyboard. The shift is always
                    // computed from the saved margin, never from the current one.
                    params.topMargin = savedTopMargin - Math.abs(spanBetweenTopAndBottom - (keyboardHeight)) - gap;
                    binding.ivTitleAsn.setLayoutParams(params);
                }
            }

            @Override
            public void onKeyboardHidden() {
                //还原到之前的状态
                var params = (ViewGroup.MarginLayoutParams) binding.ivTitleAsn.getLayoutParams();
                // A hide event can arrive before any show event, so the margin is captured here as
                // well. In that case the restore below just writes back the current value.
                if (!hasSavedTopMargin) {
                    savedTopMargin = params.topMargin;
                    hasSavedTopMargin = true;
                }
                // Restores the margin saved before any keyboard shift, undoing every shift made in
                // onKeyboardShown.
                params.topMargin = savedTopMargin;
                binding.ivTitleAsn.setLayoutParams(params);
            }
        };

        //埋点
        Analytics.logEvent("register_personal_page_display");
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Each edit rewrites presenter.nickName, so the presenter always holds the latest text
        // without reading the view.
        binding.etNameAsn.addTextChangedListener(new TextWatcher() {

            private final SetNameActivity activity = SetNameActivity.this;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                int length = 0;
                // A null editable clears the nickname and leaves the counter at 0/30.
                if (s == null) {
                    presenter.nickName = null;
                } else {
                    length = s.length();
                    //防止开头有空格，将首个空格替换为空串
                    if (length > 0 && ' ' == s.charAt(0)) {
                        // replace edits s in place. setText then runs this watcher again with the
                        // shorter text, so the early return leaves the nickname, counter and event
                        // to that nested call. Several leading spaces are removed one per pass,
                        // e.g. "  Amy" becomes " Amy" and then "Amy".
                        final Editable replace = s.replace(0, 1, "");
                        binding.etNameAsn.setText(replace);
                        return;
                    }
                    presenter.nickName = s.toString();
                }

                //显示当前长度
                final String counter = length + "/30";
                // The 30 is only shown as text; this watcher does not cap the length.
                binding.editTextLengthCountAsn.setText(counter);

                //埋点
                if (!activity.hasChangedName && s != null && !TextUtils.isEmpty(s) && !presenter.defaultName.equals(s.toString())) {
                    // Fires only for non-empty text that is not equal to presenter.defaultName,
                    // which must be non-null here. Typing the default name back does not count as
                    // a change.
                    Analytics.logEventWithParam("register_personal_page_click", "change_name");
                    activity.hasChangedName = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }
        });
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, as from an interrupted request, is ignored before grantResults[0]
        // is read.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            // Request code 1 is the camera path. A grant continues the pick through the avatar
            // callback. A denial with no rationale left to show opens a dialog leading to the app
            // settings.
            case 1: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    avatarChangeCallback.onCameraSelected(this);
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    // If a dialog under this tag is already showing, no second one is stacked on
                    // top.
                    if (getSupportFragmentManager().findFragmentByTag("PermissionDialog") != null) {
                        return;
                    }
                    PermissionDialog.newInstance(PermissionDialog.PermissionDialogType.Camera, new PermissionDialog.Listener() {
                        @Override
                        public void onGrant() {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onConfirm() {
                            // Opens this app's details page in system settings, where the user can
                            // enable the permission by hand.
                            var intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, DEFAULT_CODE);
                        }
                    }).show(getSupportFragmentManager(), "PermissionDialog");
                }
                break;
            }
            // Request code 2 is the gallery path. It is checked against the WRITE_EXTERNAL_STORAGE
            // rationale and resumes with onGallerySelected on a grant.
            case 2: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    avatarChangeCallback.onGallerySelected(this);
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (getSupportFragmentManager().findFragmentByTag("PermissionDialog") != null) {
                        return;
                    }
                    PermissionDialog.newInstance(PermissionDialog.PermissionDialogType.Storage, new PermissionDialog.Listener() {
                        @Override
                        public void onGrant() {
                            // For the storage dialog, the settings page is opened from onGrant,
                            // and onConfirm does nothing.
                            var intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, DEFAULT_CODE);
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
                    }).show(getSupportFragmentManager(), "PermissionDialog");
                }
                break;
            }
        }
    }
}
