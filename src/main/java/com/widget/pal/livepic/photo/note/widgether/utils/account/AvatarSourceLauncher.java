/*
 * Starts an avatar image source without any permission check. The camera path asks an external
 * camera app to write a full-size photo into the temporary avatar file through a FileProvider URI.
 * The gallery path opens the in-app file picker limited to images. Results go to whatever handlers
 * the two launchers were registered with.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.widget.pal.livepic.photo.note.widgether.adhelp.AdManager;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;

import java.io.File;

class AvatarSourceLauncher implements AvatarHelper.ChangeAvatarClickCallback {
    public final ActivityResultLauncher<Intent> cameraLauncher;
    public final ActivityResultLauncher<Intent> galleryLauncher;

    /**
     * 点击相机
     */
    @Override
    public final void onCameraSelected(Activity ac) {
        File tempFolder = ac.getFilesDir();
        File imageFile = new File(tempFolder, AccountManager.avatarTempFileName);
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // files directory, otherwise getUriForFile throws IllegalArgumentException.
        Uri fullImageUri = FileProvider.getUriForFile(ac,
                "com.widget.pal.livepic.photo.note.widgether.AvatarFileProvider", imageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fullImageUri);
        // When no installed app can handle the capture intent, nothing is launched and no error is
        // reported.
        if (intent.resolveActivity(ac.getPackageManager()) != null) {
            // The static flag is set only on the path where the camera is actually launched.
            AdManager.skipNextAd = true;
            cameraLauncher.launch(intent);
        }
    }

    /**
     * 点击相册
     */
    @Override
    public final void onGallerySelected(Activity ac) {
        Intent fromGallery = new Intent(ac, FilePickActivity.class);
        // This extra restricts the picker to images.
        fromGallery.putExtra("ARG_PARAM_KEY_SPECIFY_MIME_TYPE", MimeType.IMAGE);
        galleryLauncher.launch(fromGallery);
    }

    public AvatarSourceLauncher(ActivityResultLauncher<Intent> cameraLauncher,
                   ActivityResultLauncher<Intent> galleryLauncher) {
        super();
        this.cameraLauncher = cameraLauncher;
        this.galleryLauncher = galleryLauncher;
    }
}
