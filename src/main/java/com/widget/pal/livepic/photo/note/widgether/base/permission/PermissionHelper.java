/*
 * Static helpers that ask the platform whether runtime permissions are held, and that send the
 * user to this app's system settings page. The checks only read permission state through
 * ContextCompat and never request anything, so callers decide what to do with a false result.
 * openAppSettings is the usual next step once the user has refused. No state is kept between
 * calls.
 */
package com.widget.pal.livepic.photo.note.widgether.base.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

public class PermissionHelper {
    /**
     * True only when CAMERA is currently granted to the app behind the given context.
     */
    public static boolean isCameraPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On API 33 and up, both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be granted; below that,
     * both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must be, so one denied permission
     * makes the result false.
     */
    public static boolean hasMediaPermissions(Context context) {
        boolean mediaAllGranted = true;

        // check media
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // READ_MEDIA_IMAGES
            int READ_MEDIA_IMAGES = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
            // READ_MEDIA_VIDEO
            int READ_MEDIA_VIDEO = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO);

            if (READ_MEDIA_IMAGES == PackageManager.PERMISSION_GRANTED
                    && READ_MEDIA_VIDEO == PackageManager.PERMISSION_GRANTED) {
                mediaAllGranted = true;
            } else {
                mediaAllGranted = false;
            }
        } else {
            // READ_EXTERNAL_STORAGE
            int READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            // WRITE_EXTERNAL_STORAGE
            int WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (READ_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED
                    && WRITE_EXTERNAL_STORAGE == PackageManager.PERMISSION_GRANTED) {
                mediaAllGranted = true;
            } else {
                mediaAllGranted = false;
            }
        }

        return mediaAllGranted;
    }

    /**
     * open app settings
     *
     * @param activity activity that starts the app details settings screen
     */
    public static void openAppSettings(Activity activity) {
        try {
            String packageName = activity.getPackageName();
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: scheme URI points the details screen at this app rather than at a list
            // of apps.
            i.setData(Uri.parse("package:" + packageName));
            // Request code 26899 lets the activity recognise the return in onActivityResult; any
            // exception, such as no activity handling the intent, is only logged.
            activity.startActivityForResult(i, 26899);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnAutoStartListener {

    }

}
