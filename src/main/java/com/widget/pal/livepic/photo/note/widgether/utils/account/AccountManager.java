/*
 * Holds account-related storage keys and locates the temporary avatar image kept in the app's
 * private files directory.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.account;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatra.app.lib.util.PrefHelper;

import java.io.File;

public class AccountManager {
    public static final String PREF_KEY_USER_ID = "save_user_id";

    /**
     * Evaluates to "avatar_temp.JPEG", since the enum constant name is upper case.
     */
    public static final String avatarTempFileName =
            "avatar_temp." + Bitmap.CompressFormat.JPEG.name();

    public static String getSavedUserId(Context context) {
        // Uses the same key as PREF_KEY_USER_ID and yields an empty string when no id was saved.
        return PrefHelper.getString(context, "save_user_id", "");
    }

    @Nullable
    public static File getAvatarTempFile(@NonNull Context context) {
        File avatarTempDir = context.getFilesDir();
        File file = new File(avatarTempDir, avatarTempFileName);
        // Null when no avatar image exists, for example after a failed crop deleted it.
        return file.exists() ? file : null;
    }
}
