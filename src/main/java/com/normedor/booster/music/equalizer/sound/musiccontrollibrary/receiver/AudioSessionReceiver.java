/*
 * Reacts to system broadcasts that open or close an audio effect control session. A broadcast is
 * used only if it names a package and carries a non-negative session id. On open, the package and
 * id are stored in the player preferences. On close, they are moved to the backup slot. Every
 * listener in ListenerManager then gets onSessionChanged, which also happens for any other action
 * that passes the checks.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.ListenerManager;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SharedPreferencesPlayerManager;

import java.util.Iterator;

public class AudioSessionReceiver extends BroadcastReceiver {
    public static AudioSessionReceiver instance;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null && intent != null) {
            String action = intent.getAction();
            String pkgName = intent.getStringExtra("android.media.extra.PACKAGE_NAME");
            // -4 stands for a missing session id, so the check below can reject it.
            int intExtra = intent.getIntExtra("android.media.extra.AUDIO_SESSION", -4);
            BaseBundle extras = intent.getExtras();
            String keyList = "The list of keys : ";
            if (extras != null) {
                for (String key : extras.keySet()) {
                    keyList = keyList + "['" + key + "'='" + extras.get(key) + "'], ";
                }
            }
            // Broadcasts without a package are dropped with nothing stored and no listener told.
            if (pkgName == null) {
                return;
            }
            // Example: id 0 passes, while -1 or a missing id returns with no effect.
            if (intExtra != -4 && intExtra >= 0) {
                boolean opened = "android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION".equals(action);
                if ("android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION".equals(action)) {
                    SharedPreferencesPlayerManager instance = SharedPreferencesPlayerManager.getInstance(context);
                    SharedPreferences.Editor edit = instance.preferences.edit();
                    edit.putString("player_sessionid_pkg_name", pkgName);
                    edit.putInt("player_session", intExtra);
                    // commit writes at once, so listeners reading the session below already see
                    // the new values.
                    edit.commit();
                } else if ("android.media.action.CLOSE_AUDIO_EFFECT_CONTROL_SESSION".equals(action)) {
                    SharedPreferencesPlayerManager.getInstance(context).backupSession();
                }
                // Listeners that add or remove entries during this loop make the ArrayList
                // iterator throw ConcurrentModificationException.
                Iterator it = ListenerManager.getInstance().listeners.iterator();
                while (it.hasNext()) {
                    ListenerManager.OnChangeMusicListener onChangeMusicListener = (ListenerManager.OnChangeMusicListener) it.next();
                    if (onChangeMusicListener != null) {
                        // Both branches make the same call, so opening and closing reach listeners
                        // the same way.
                        if (opened) {
                            onChangeMusicListener.onSessionChanged();
                        } else {
                            onChangeMusicListener.onSessionChanged();
                        }
                    }
                }
            }
        }
    }
}
