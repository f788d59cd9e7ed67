package com.widget.pal.livepic.photo.note.widgether.base.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the last request's permissions, flag and listener on public fields that callers may read.
 */
public class PermissionUtils {
    public final Activity activity;

    public String[] permissions;

    public PermissionsResultListener listener;

    public boolean requestAll;

    public PermissionUtils(Activity ac) {
        activity = ac;
    }


    /**
     * Request permissions
     *
     * @param permission           permissions to request
     * @param requestAll           stored request flag
     * @param permissionsRequester listener told the outcome; it hears onPermissionGranted at once
     *                             when nothing needs asking
     */
    public final void requestPermissions(String[] permission,
                                         boolean requestAll,
                                         PermissionsResultListener permissionsRequester) {
        // The listener is replaced before the empty check, so even an empty request reports to the
        // new one.
        listener = permissionsRequester;

        // nothing to request
        if (permission == null || permission.length == 0) {
            if (listener != null) {
                listener.onPermissionGranted();

            }
            return;
        }
        this.requestAll = requestAll;
        this.permissions = permission;


        //MANAGE Android 6.0 check all permissions granted or not
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermission = true;
            List<String> permissionRequestList = new ArrayList<>();
            for (String myPermission : permission) {
                int hasWriteStoragePermission = ContextCompat.checkSelfPermission(activity, myPermission);
                if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    permissionRequestList.add(myPermission);
                }
            }
            // Every path that needs no dialog calls onPermissionGranted. The dialog asks for the
            // whole array, granted ones included, with request code 100.
            if (hasPermission) {
                if (listener != null) {
                    listener.onPermissionGranted();

                }
            } else {
                // fire request all permissions when any is not granted
                ActivityCompat.requestPermissions(activity, permission, 100);
            }
        } else {
            if (listener != null) {
                listener.onPermissionGranted();

            }
        }
    }


    public interface PermissionsResultListener {


        void onPermissionGranted();

        void onPermissionDenied();

        void onPermissionRationale();
    }


}
