/*
 * Parses a player broadcast into a SongPlayer. It keeps the previous track when the extras carry
 * no artist or title, and reports the app extra as the package name when present.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import android.os.Bundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongPlayer;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongTrack;
import com.widget.pal.livepic.photo.note.widgether.AppConstants;

public class HuaweiReceiver extends AppConstants
{
    public HuaweiReceiver() {
        super("com.android.mediacenter", "Huawei Music SongPlayer");
    }
    
    @Override
    public final SongPlayer parseSongPlayer(final String s, final Bundle bundle) {
        final boolean playing = bundle.getBoolean("isPlaying", false);
        final String artist = bundle.getString("artist");
        final String trackName = bundle.getString("track");
        final String app = bundle.getString("app");
        final long albumId = bundle.getLong("albumId");
        if (artist != null || trackName != null) {
            this.track = new SongTrack(artist, albumId, trackName);
        }
        // Falls back to the package given to the superclass constructor when the broadcast has no
        // app extra; a non-null app extra always wins.
        String defaultPackageName = this.defaultPackageName;
        if (app != null) {
            defaultPackageName = app;
        }
        return new SongPlayer(this.track, playing, defaultPackageName);
    }
}
