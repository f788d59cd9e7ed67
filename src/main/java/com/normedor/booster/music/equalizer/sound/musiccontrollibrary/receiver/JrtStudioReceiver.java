/*
 * Parses a player broadcast into a SongPlayer. Only while playing, it notifies every non-null
 * registered change listener inside a beginUpdate/endUpdate pair on the shared preferences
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

public class JrtStudioReceiver extends AppConstants
{
    public JrtStudioReceiver() {
        super("com.jrtstudio.music", "SongPlayer Blue Note");
    }
    
    @Override
    public final SongPlayer parseSongPlayer(final String s, final Bundle bundle) {
        // getBoolean without a default returns false when the key is missing, so a broadcast
        // without this extra reports paused and notifies nobody.
        final boolean playing = bundle.getBoolean("playing");
        final String artist = bundle.getString("artist");
        final String trackName = bundle.getString("track");
        // The album key here is spelled albumID with a capital D. A key in any other case is not
        // found, and Bundle.getLong then returns 0.
        final long albumId = bundle.getLong("albumID");
        if (artist != null || trackName != null) {
            this.track = new SongTrack(artist, albumId, trackName);
        }
        if (playing) {
            final SharedPreferencesPlayerManager instance = SharedPreferencesPlayerManager.getInstance(this.context);
            instance.beginUpdate();
            for (final ListenerManager.OnChangeMusicListener musicPlayerListener : (ArrayList<ListenerManager.OnChangeMusicListener>) ListenerManager.getInstance().listeners) {
                if (musicPlayerListener != null) {
                    instance.getActiveCount();
                    musicPlayerListener.notifyChanged();
                }
            }
            instance.endUpdate();
        }
        return new SongPlayer(this.track, playing, this.defaultPackageName);
    }
}
