package com.widget.pal.livepic.photo.note.widgether;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.widget.pal.livepic.photo.note.widgether.utils.account.AvatarHelper;

/**
 * Result of the avatar crop screen (ClipRoundImageActivity): AvatarHelper reads the cropped
 * avatar and hands it to the screen's callback. kind 8 is AvatarHelper's.
 */
public final class AvatarCropResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final FragmentActivity activity;
    public final AvatarHelper.ChangeAvatarCallback callback;

    public AvatarCropResultCallback(int kind, FragmentActivity activity, AvatarHelper.ChangeAvatarCallback callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        AvatarHelper.onAvatarResult(activity, callback, result);
    }
}
