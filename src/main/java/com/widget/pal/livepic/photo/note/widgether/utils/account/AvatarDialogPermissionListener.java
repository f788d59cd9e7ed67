/*
 * Reacts to the change-avatar dialog's two choices by checking runtime permissions. When they are
 * already granted, it forwards to the click callback with the dialog's activity. Otherwise it only
 * asks the system for them, using the request code given at construction. The answer to that
 * request is delivered to the activity's permission-result handling, not to this class.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.account;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ChangeAvatarDialog;

class AvatarDialogPermissionListener implements ChangeAvatarDialog.ChangeAvtarDialogListener {
    public final int cameraRequestCode;
    public final AvatarHelper.ChangeAvatarClickCallback callback;
    public final int storageRequestCode;

    @Override
    public final void onCameraSelected(@NonNull ChangeAvatarDialog dialog) {
        String[] requiredPermissions;
        // From Android 13 (API 33), reading images and videos needs the two granular media
        // permissions; older versions use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        } else {
            requiredPermissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }

        Context context = dialog.requireContext();
        boolean allPermissionsGranted = true;
        // Stops at the first permission not granted; a single missing one causes a request for the
        // whole set.
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        }

        if (!allPermissionsGranted) {
            ActivityCompat.requestPermissions(dialog.requireActivity(), requiredPermissions, storageRequestCode);
        } else {
            // Every required permission is granted, so the callback's onGallerySelected receives
            // the hosting activity.
            callback.onGallerySelected(dialog.requireActivity());
        }
    }

    @Override
    public final void onGallerySelected(@NonNull ChangeAvatarDialog dialog) {
        // Only the camera permission is checked here. When granted, the callback's
        // onCameraSelected is called; otherwise only the permission request is made.
        if (ContextCompat.checkSelfPermission(dialog.requireContext(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(dialog.requireActivity(),
                                              new String[]{Manifest.permission.CAMERA},
                                              cameraRequestCode);
        } else {
            callback.onCameraSelected(dialog.requireActivity());
        }
    }

    /**
     * Called when the dialog is cancelled.
     */
    @Override
    public final void onCancel() {

    }

    /**
     * Called when the dialog is dismissed.
     */
    @Override
    public final void onDismiss() {

    }

    public AvatarDialogPermissionListener(int cameraRequestCode,
                              AvatarHelper.ChangeAvatarClickCallback callback,
                              int storageRequestCode) {
        super();
        this.cameraRequestCode = cameraRequestCode;
        this.callback = callback;
        this.storageRequestCode = storageRequestCode;
    }
}
