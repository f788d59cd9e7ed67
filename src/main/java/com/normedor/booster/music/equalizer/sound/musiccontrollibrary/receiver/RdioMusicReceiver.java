/*
 * Parses a player broadcast into a SongPlayer that reports the player's fixed package name; it
 * notifies no listeners.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import android.os.Bundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongPlayer;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongTrack;
import com.widget.pal.livepic.photo.note.widgether.AppConstants;

public class RdioMusicReceiver extends AppConstants
{
    public RdioMusicReceiver() {
        super("com.rdio.android", "Rdio SongPlayer");
    }
    
    @Override
    public final SongPlayer parseSongPlayer(final String s, final Bundle bundle) {
        // A missing isPlaying defaults to false, and a missing albumId reads as 0. When the extras
        // hold neither artist nor title, the previous track is kept.
        final boolean playing = bundle.getBoolean("isPlaying", false);
        final String artist = bundle.getString("artist");
        final String trackName = bundle.getString("track");
        final long albumId = bundle.getLong("albumId");
        if (artist != null || trackName != null) {
            this.track = new SongTrack(artist, albumId, trackName);
        }
        return new SongPlayer(this.track, playing, this.defaultPackageName);
    }
}
