/*
 * Plain Dialog that tells the user a friend has been lost. The constructor logs a display event,
 * makes the window background transparent, and centres the window at 77% of the screen width with
 * wrapped height. It also blocks cancelling by an outside touch and wires the OK button with the
 * code 6. showFor shows the dialog, then stores the friend id and fills in the avatar and the
 * name.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.widget.pal.livepic.photo.note.widgether.AddExpandClickListener;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.base.BaseDialog;
import com.widget.pal.livepic.photo.note.widgether.databinding.DialogNoticeLossFriendBinding;

public class LossFriendDialog extends BaseDialog<DialogNoticeLossFriendBinding> {
    public static final int DEFAULT_ID = 0;

    public String friendId;

    public LossFriendDialog(@NonNull Activity activity) {
        super(activity);
        Analytics.trackEvent("be_deleted_friend_dialog_display");

        Window window = getWindow();
        //去除window自带背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Example: on a screen 1080 pixels wide, 1080 × 0.77 = 831.6, which rounds to 832 pixels.
        lp.width = Math.round(getContext().getResources().getDisplayMetrics().widthPixels * 0.77f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        binding.okDnlf.setOnClickListener(new AddExpandClickListener(this,6));
    }

    public final void showFor(String friendId,String name,String avatar){
        // The dialog is shown first; friendId, the Glide image load and the name are then applied
        // to views that are already visible.
        show();
        this.friendId = friendId;
        Glide.with(getContext()).load(avatar).into(binding.avatarDnlf);
        binding.nameDnlf.setText(name);
    }
}
