/*
 * Keeps the current player's state in one private preferences file shared through a lazily created
 * instance. AudioSessionReceiver writes the session package and session id when a session opens.
 * backupSession moves that pair into an "old" slot and clears it, and restoreSession copies it
 * back. getPlayer rebuilds a SongPlayer from whatever keys are stored. A counter records how
 * deeply listener notifications are nested.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesPlayerManager {
    public static SharedPreferencesPlayerManager instance;
    public final SharedPreferences preferences;

    public SharedPreferencesPlayerManager(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("controler_center_preference", 0);
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored.
     */
    public static SharedPreferencesPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferencesPlayerManager(context);
        }
        return instance;
    }

    /**
     * Example: session 42 for package p becomes old 42 and p, then current 0 and no package;
     * putString with null removes the key.
     */
    public final void backupSession() {
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("old_sessionId_pkgName", sharedPreferences.getString("player_sessionid_pkg_name", null));
        edit.putInt("old_sessionId", sharedPreferences.getInt("player_session", 0));
        edit.putString("player_sessionid_pkg_name", null);
        edit.putInt("player_session", 0);
        edit.commit();
    }

    /**
     * Returns null whenever "player_pkg_name" is absent, whatever the session keys hold.
     */
    public final SongPlayer getPlayer() {
        SharedPreferences sharedPreferences = this.preferences;
        if (!sharedPreferences.contains("player_pkg_name")) {
            if (sharedPreferences.contains("player_sessionid_pkg_name")) {
                return null;
            }
            return null;
        }
        int sessionId = sharedPreferences.getInt("player_session", 0);
        String pkgName = sharedPreferences.getString("player_sessionid_pkg_name", null);
        // The open session's package wins; the stored player package is used only when no session
        // package is present, for example after backupSession.
        if (pkgName == null) {
            pkgName = sharedPreferences.getString("player_pkg_name", null);
        }
        boolean playing = sharedPreferences.getBoolean("player_state", false);
        String title = sharedPreferences.getString("track_title", null);
        String artist = sharedPreferences.getString("track_artist", null);
        long albumId = sharedPreferences.getLong("track_album_id", 0);
        // A track is built when title or artist is present; with both null it stays null, and
        // album id defaults to 0.
        SongTrack songTrack = (title != null || artist != null) ? new SongTrack(artist, albumId, title) : null;
        return new SongPlayer(songTrack, playing, pkgName, sessionId);
    }

    /**
     * Returns 0 when no session was stored or after backupSession cleared it.
     */
    public final int getSessionId() {
        return this.preferences.getInt("player_session", 0);
    }

    public final String getSessionPkgName() {
        return this.preferences.getString("player_sessionid_pkg_name", null);
    }

    /**
     * The old slot is left in place; if nothing was ever backed up, this writes a null package and
     * session 0.
     */
    public final void restoreSession() {
        SharedPreferences sharedPreferences = this.preferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("player_sessionid_pkg_name", sharedPreferences.getString("old_sessionId_pkgName", null));
        edit.putInt("player_session", sharedPreferences.getInt("old_sessionId", 0));
        edit.commit();
    }

    /**
     * Nesting count of the receivers' listener notifications: beginUpdate before them, endUpdate
     * after them.
     */
    public int activeCount;

    /**
     * Nothing bounds the counter, so an endUpdate without a matching beginUpdate takes it below
     * zero.
     */
    public final void beginUpdate() {
        activeCount++;
    }

    public final void endUpdate() {
        activeCount--;
    }

    public final int getActiveCount() {
        return activeCount;
    }
}
