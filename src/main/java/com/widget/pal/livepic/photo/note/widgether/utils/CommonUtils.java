package com.widget.pal.livepic.photo.note.widgether.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Environment;

import androidx.core.location.LocationManagerCompat;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CommonUtils {

    /**
     * The public DCIM folder that saved photos and videos go to, made when missing.
     */
    public static String getDcimDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        return dir.getPath();
    }

    public static String getGalleryDir() {
        return getDcimDir();
    }

    /** Photos prepared for sending. */
    public static String getSendCacheDir(Context context) {
        return appDir(context.getCacheDir(), "send");
    }

    /** Cropped photos. */
    public static String getSaveDirPath(Context context) {
        return appDir(context.getFilesDir(), "save");
    }

    /** Recorded videos. */
    public static String getVideoDir(Context context) {
        return appDir(context.getFilesDir(), "video");
    }

    /** Files received from friends. */
    public static String getDownloadDir(Context context) {
        return appDir(context.getFilesDir(), "download");
    }

    private static String appDir(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Writes the bitmap as a full-quality JPEG named fileName in dirPath, making the folder.
     */
    public static void saveBitmap(Bitmap bitmap, String dirPath, String fileName) throws IOException {
        File dir = new File(dirPath);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("bitmap not written: " + fileName);
            }
        }
    }

    /**
     * "To" and the chosen friends' nicknames joined by "、", or "To all friends" when every friend
     * is chosen; "" when none is.
     */
    public static String getSendToText(Context context, List<FriendBean> allFriends, List<FriendBean> selected) {
        if (selected == null || selected.isEmpty()) {
            return "";
        }
        String to = context.getString(R.string.to) + " ";
        if (allFriends != null && selected.size() >= allFriends.size()) {
            return to + context.getString(R.string.all_friends);
        }
        StringBuilder sb = new StringBuilder(to);
        for (int i = 0; i < selected.size(); i++) {
            if (i > 0) {
                sb.append("、");
            }
            sb.append(selected.get(i).getFriendNickName());
        }
        return sb.toString();
    }

    /**
     * False for a null context and for an activity that is finishing or destroyed.
     */
    public static boolean isContextValid(Context context) {
        return context instanceof Activity ? isActivityValid((Activity) context) : context != null;
    }

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && LocationManagerCompat.isLocationEnabled(lm);
    }
}
