/*
 * Handles audio-effect control-session broadcasts. It reads the package name and session id from
 * the intent and drops the broadcast if either is missing or the session is negative. On an open
 * action it stores both through SharedPreferencesPlayerManager; on a close action it asks that
 * manager to back up the session. After that, every non-null listener in ListenerManager gets
 * onSessionChanged, whatever the action was.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.AudioEffect;
import android.os.BaseBundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.ListenerManager;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SharedPreferencesPlayerManager;

import java.util.ArrayList;

public final class AudioEffectReceiver extends BroadcastReceiver {
    public static AudioEffectReceiver instance;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null || intent == null ) {
            return;
        }
        String action = intent.getAction();
        String packageName = intent.getStringExtra(AudioEffect.EXTRA_PACKAGE_NAME);
        // A missing extra falls back to AudioEffect.ERROR_BAD_VALUE, which the check below drops
        // along with any negative id.
        int session = intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, AudioEffect.ERROR_BAD_VALUE);
        BaseBundle extras = intent.getExtras();
        String keys = "The list of keys : ";
        if (extras != null) {
            for (String key : extras.keySet())
                keys += "['" + key + "'='" + extras.get(key) + "'], ";
        }
        if (packageName == null) {
            return;
        }
        if (session == AudioEffect.ERROR_BAD_VALUE || session < 0) {
            return;
        }
        boolean needsNotifySession = false;
        if (AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION.equals(action)) {
            // commit() writes synchronously, so the package name and session are stored before the
            // listeners below are told the session changed.
            SharedPreferences.Editor editor = SharedPreferencesPlayerManager.getInstance(context).preferences.edit();
            editor.putString("player_sessionid_pkg_name", packageName);
            editor.putInt("player_session", session);
            editor.commit();
            needsNotifySession = true;
        } else if (AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION.equals(action)) {
            SharedPreferencesPlayerManager.getInstance(context).backupSession();
        }
        // Listeners are reached even for actions that are neither open nor close, as long as the
        // package and session passed the checks above.
        ArrayList<ListenerManager.OnChangeMusicListener> listeners = ListenerManager.getInstance().listeners;
        for (ListenerManager.OnChangeMusicListener player: listeners)
            if (player != null) {
                if (needsNotifySession)
                    player.onSessionChanged();
                else
                    player.onSessionChanged();
            }
    }
}
