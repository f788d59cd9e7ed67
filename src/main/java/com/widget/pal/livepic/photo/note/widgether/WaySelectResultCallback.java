/*
 * Handles the gallery result for the avatar: it takes the media Uri from the result's extras,
 * reports the gallery as the chosen way, and starts the crop screen through the given launcher.
 * crop is static and takes everything it needs as arguments. A cancelled pick or a result with no
 * Uri reports nothing and launches nothing.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.AccountActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.ClipRoundImageActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AvatarHelper;

/**
 * Result of the avatar's gallery pick (FilePickActivity, kind 2): the chosen way is reported and
 * the picked image goes to the crop screen.
 */
public final class WaySelectResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FragmentActivity activity;
    public final ActivityResultLauncher<Intent> cropLauncher;
    public final AvatarHelper.ChangeAvatarWaySelectListener listener;
    public final int kind;

    public WaySelectResultCallback(FragmentActivity activity, ActivityResultLauncher<Intent> cropLauncher,
                                   AvatarHelper.ChangeAvatarWaySelectListener listener, int kind) {
        this.activity = activity;
        this.cropLauncher = cropLauncher;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A null result intent, as after a back press, yields a null uri instead of a crash; the
        // extra is read as Parcelable and its type is checked below.
        Parcelable uri = data == null ? null : data.getParcelableExtra("RESULT_PARAM_KEY_MEDIA_URI");
        // Both must hold: RESULT_OK and a Uri; instanceof is false for null, so a cancel or a
        // missing extra does nothing.
        if (result.getResultCode() == Activity.RESULT_OK && uri instanceof Uri) {
            // The listener is optional; the crop still starts without it.
            if (listener != null) {
                listener.onWaySelected(AvatarHelper.ChangeAvatarWay.GALLERY);
            }
            crop(activity, cropLauncher, (Uri) uri);
        }
    }

    /**
     * The account screen uploads the cropped avatar at once, so its crop needs the network.
     */
    public static void crop(FragmentActivity activity, ActivityResultLauncher<Intent> cropLauncher, Uri source) {
        Intent intent = new Intent(activity, ClipRoundImageActivity.class);
        intent.putExtra("KEY_ARG_SOURCE_IMAGE_URI", source);
        // True only when the host is AccountActivity; any other FragmentActivity passes false.
        intent.putExtra("KEY_ARG_NEED_NETWORK_TO_FINISH", activity instanceof AccountActivity);
        cropLauncher.launch(intent);
    }
}
