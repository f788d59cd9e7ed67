/*
 * One class serves two callbacks with one target field: the avatar callback casts target to
 * AccountActivity, while the tab strategy never reads target, so either screen can build it.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AvatarHelper;

/**
 * Chosen by kind. 8: the account screen shows the new avatar and uploads it. 9: the file-pick
 * screen names its two tabs.
 */
public final class PermissionRequestCallback implements AvatarHelper.ChangeAvatarCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;
    public final int kind;

    public PermissionRequestCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAvatarChanged(@NonNull Bitmap bitmap) {
        // This cast throws ClassCastException if the instance was built with the file-pick screen
        // as target.
        AccountActivity activity = (AccountActivity) target;
        activity.binding.ivAvatarAa.setImageBitmap(bitmap);
        // The new bitmap is on screen before the upload starts, and uploadAvatar is given no
        // bitmap.
        activity.presenter.uploadAvatar();
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Position 0 is the photos tab; every other position, such as 1, gets the videos title.
        tab.setText(position == 0 ? R.string.photos : R.string.videos);
    }
}
