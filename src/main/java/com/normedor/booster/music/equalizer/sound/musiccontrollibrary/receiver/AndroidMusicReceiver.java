/*
 * Reads the track and play state from a generic player broadcast and returns them as a SongPlayer.
 * A separate play-state rule applies when the extras name one particular source package.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import android.os.Bundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongPlayer;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongTrack;
import com.widget.pal.livepic.photo.note.widgether.AppConstants;

public class AndroidMusicReceiver extends AppConstants
{
    public AndroidMusicReceiver() {
        super("com.android.music", "Android Music SongPlayer");
    }
    
    @Override
    public final SongPlayer parseSongPlayer(final String s, final Bundle bundle) {
        boolean meizuPlaying = false;
        final String sourcePackage = bundle.getString("android.media.extra.PACKAGE_NAME");
        boolean playing;
        // For that source the boolean extra is ignored; only an int playstate of 3 counts as
        // playing. Any other value, or a missing key (read as 0), gives false.
        if (sourcePackage != null && sourcePackage.equals("com.meizu.media.music")) {
            if (bundle.getInt("playstate") == 3) {
                meizuPlaying = true;
            }
            playing = meizuPlaying;
        }
        else {
            playing = bundle.getBoolean("playing");
        }
        final String artist = bundle.getString("artist");
        final String trackName = bundle.getString("track");
        final String app = bundle.getString("app");
        final long albumId = bundle.getLong("albumId");
        // If both artist and track are missing, the previously stored track is kept, so a
        // play-state-only broadcast does not clear it.
        if (artist != null || trackName != null) {
            this.track = new SongTrack(artist, albumId, trackName);
        }
        String defaultPackageName = this.defaultPackageName;
        if (app != null) {
            defaultPackageName = app;
        }
        return new SongPlayer(this.track, playing, defaultPackageName);
    }
}
