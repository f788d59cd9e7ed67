/*
 * Checks, under Robolectric, that asking for a permission the application already holds calls only
 * onPermissionGranted. CAMERA is granted through the application shadow before PermissionUtils is
 * built, each callback appends its name to a StringBuilder, and the whole string is compared at
 * the end.
 */
package com.widget.pal.livepic.photo.note.widgether.base.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A permission already granted goes straight to the caller's granted branch (camera, save, location). */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void grantedPermissionReachesGrantedBranch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The grant is made before the request, so the permission check finds CAMERA already held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StringBuilder heard = new StringBuilder();
        new PermissionUtils(activity).requestPermissions(new String[]{Manifest.permission.CAMERA}, false,
                new PermissionUtils.PermissionsResultListener() {
                    public void onPermissionGranted() { heard.append("granted"); }
                    public void onPermissionDenied() { heard.append("denied"); }
                    public void onPermissionRationale() { heard.append("rationale"); }
                });
        // Comparing the whole string rather than checking containment also catches a second
        // callback, such as "grantedrationale".
        assertEquals("granted", heard.toString());
    }
}
