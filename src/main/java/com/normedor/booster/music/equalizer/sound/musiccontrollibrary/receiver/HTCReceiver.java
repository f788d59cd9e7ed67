/*
 * Parses a player broadcast into a SongPlayer. When the extras say playing, it also tells each
 * registered change listener, between beginUpdate and endUpdate calls on the shared preferences
 * manager.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import android.os.Bundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongPlayer;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongTrack;
import com.widget.pal.livepic.photo.note.widgether.AppConstants;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.ListenerManager;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SharedPreferencesPlayerManager;

import java.util.ArrayList;

public class HTCReceiver extends AppConstants
{
    public HTCReceiver() {
        super("com.htc.music", "HTC SongPlayer");
    }
    
    @Override
    public final SongPlayer parseSongPlayer(final String s, final Bundle bundle) {
        // A missing isplaying extra defaults to false, which also skips the listener notification
        // below.
        final boolean playing = bundle.getBoolean("isplaying", false);
        final String artist = bundle.getString("artist");
        final String trackName = bundle.getString("track");
        final long albumId = bundle.getLong("albumId");
        // The track is replaced only when at least one of artist or title is present.
        if (artist != null || trackName != null) {
            this.track = new SongTrack(artist, albumId, trackName);
        }
        if (playing) {
            final SharedPreferencesPlayerManager instance = SharedPreferencesPlayerManager.getInstance(this.context);
            instance.beginUpdate();
            // The listeners field is cast to ArrayList, so it must hold one or the cast throws
            // ClassCastException; null entries are skipped.
            for (final ListenerManager.OnChangeMusicListener musicPlayerListener : (ArrayList<ListenerManager.OnChangeMusicListener>) ListenerManager.getInstance().listeners) {
                if (musicPlayerListener != null) {
                    instance.getActiveCount();
                    musicPlayerListener.notifyChanged();
                }
            }
            // Closes the update opened above once every listener has been told.
            instance.endUpdate();
        }
        return new SongPlayer(this.track, playing, this.defaultPackageName);
    }
}
