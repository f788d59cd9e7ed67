/*
 * Derives the play state from which broadcast action arrived, rather than from an extra, then
 * builds a SongPlayer from the track extras. A started action means playing, a skip reuses the
 * stored player's state, and any other action means not playing. Listeners are notified only when
 * playing and the shared manager's active count is zero.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import android.os.Bundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongPlayer;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongTrack;
import com.widget.pal.livepic.photo.note.widgether.AppConstants;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.ListenerManager;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SharedPreferencesPlayerManager;

import java.util.ArrayList;

public class WalkmanReceiver extends AppConstants
{
    public WalkmanReceiver() {
        super("com.sonyericsson.music", "Walkman Sony SongPlayer");
    }
    
    @Override
    public final SongPlayer parseSongPlayer(final String s, final Bundle bundle) {
        boolean playingSong;
        // s must be non-null here, since equals is called on it directly.
        if (s.equals("com.sonyericsson.music.playbackcontrol.ACTION_TRACK_STARTED")) {
            playingSong = true;
        }
        else if (!s.equals("com.sonyericsson.music.playbackcontrol.ACTION_PAUSED")
                && !s.equals("com.sonyericsson.music.TRACK_COMPLETED")
                && s.equals("com.sonyericsson.music.playbackcontrol.ACTION_SKIPPED")) {
            // a skip keeps the play state of the song that was current
            final SongPlayer currentSong = SharedPreferencesPlayerManager.getInstance(this.context).getPlayer();
            // With no stored player, a skip reports not playing.
            if (currentSong != null) {
                playingSong = currentSong.isPlayingSong();
            }
            else {
                playingSong = false;
            }
        }
        else {
            playingSong = false;
        }
        final String artist = bundle.getString("ARTIST_NAME");
        final String trackName = bundle.getString("TRACK_NAME");
        // Read as an int and widened to long for SongTrack; a missing ALBUM_ID reads as 0.
        final int albumId = bundle.getInt("ALBUM_ID");
        if (artist != null || trackName != null) {
            this.track = new SongTrack(artist, albumId, trackName);
        }
        // Example: a started action with an active count of 0 notifies listeners, while the same
        // action with a count of 1 returns without notifying.
        if (playingSong && SharedPreferencesPlayerManager.getInstance(this.context).getActiveCount() == 0) {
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
        return new SongPlayer(this.track, playingSong, this.defaultPackageName);
    }
}
