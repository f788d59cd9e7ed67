/*
 * Combines two broadcast actions into one SongPlayer. A metadata action updates the inherited
 * track, and a playback action updates a static play flag. Every call, whatever its action,
 * notifies registered listeners while that flag is true.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import android.os.Bundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongPlayer;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongTrack;
import com.widget.pal.livepic.photo.note.widgether.AppConstants;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.ListenerManager;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SharedPreferencesPlayerManager;

import java.util.ArrayList;

public class SpotifyReceiver extends AppConstants
{
    /**
     * Static, so the play state from the last playback action is reused by later metadata-only
     * calls and shared across instances; it is false until the first playback action.
     */
    public static boolean playing;
    
    public SpotifyReceiver() {
        super("com.spotify.music", "Spotify SongPlayer");
    }
    
    @Override
    public final SongPlayer parseSongPlayer(final String s, final Bundle bundle) {
        if ("com.spotify.music.metadatachanged".equals(s)) {
            final String artist = bundle.getString("artist");
            final String trackName = bundle.getString("track");
            if (artist != null || trackName != null) {
                // The album id is always 0 on this path.
                this.track = new SongTrack(artist, 0L, trackName);
            }
        }
        if ("com.spotify.music.playbackstatechanged".equals(s)) {
            SpotifyReceiver.playing = bundle.getBoolean("playing");
        }
        // Checked after both updates, so a metadata broadcast that arrives while playing also
        // triggers notification.
        if (SpotifyReceiver.playing) {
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
        return new SongPlayer(this.track, SpotifyReceiver.playing, this.defaultPackageName);
    }
}
