/*
 * Handles the camera app's return for the avatar. On RESULT_OK with a temp file available, it
 * reports the camera as the chosen way and passes the file's uri to WaySelectResultCallback.crop,
 * which opens the crop screen through cropLauncher. A cancelled shot or a missing file does
 * nothing.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AvatarHelper;

import java.io.File;

/**
 * Result of the avatar's camera shot (kind 3): the camera app wrote the avatar temp file, which
 * goes to the crop screen.
 */
public final class CameraResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FragmentActivity activity;
    public final ActivityResultLauncher<Intent> cropLauncher;
    public final AvatarHelper.ChangeAvatarWaySelectListener listener;
    public final int kind;

    public CameraResultCallback(FragmentActivity activity, ActivityResultLauncher<Intent> cropLauncher,
                                AvatarHelper.ChangeAvatarWaySelectListener listener, int kind) {
        this.activity = activity;
        this.cropLauncher = cropLauncher;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The file is looked up by its fixed temp path rather than read from the result intent,
        // whose data is not used.
        File shot = AccountManager.getAvatarTempFile(activity);
        if (result.getResultCode() == Activity.RESULT_OK && shot != null) {
            if (listener != null) {
                // The listener is told before cropping starts, so it learns the way even if the
                // crop is later cancelled.
                listener.onWaySelected(AvatarHelper.ChangeAvatarWay.CAMERA);
            }
            WaySelectResultCallback.crop(activity, cropLauncher, Uri.fromFile(shot));
        }
    }
}
