/*
 * Turns one player's broadcasts into a SongPlayer. Metadata actions replace the inherited track,
 * and play-state actions update a static flag. Every call returns the latest track paired with
 * that flag.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import android.os.Bundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongPlayer;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongTrack;
import com.widget.pal.livepic.photo.note.widgether.AppConstants;

public class AmazonReceiver extends AppConstants
{
    /**
     * Static, so the last play state is shared by all instances and carries over between
     * broadcasts; it stays false until a play-state action arrives.
     */
    public static boolean playing;
    
    public AmazonReceiver() {
        super("com.amazon.mp3", "Amazon Music");
    }
    
    @Override
    public final SongPlayer parseSongPlayer(final String s, final Bundle bundle) {
        if ("com.amazon.mp3.metachanged".equals(s)) {
            this.track = new SongTrack(bundle.getString("com.amazon.mp3.artist"), bundle.getLong("com.amazon.mp3.albumId"), bundle.getString("com.amazon.mp3.track"));
        }
        else if ("com.amazon.mp3.playstatechanged".equals(s)) {
            if (bundle.getInt("com.amazon.mp3.previous_playstate") == 3) {
                AmazonReceiver.playing = false;
            }
            else {
                AmazonReceiver.playing = true;
            }
        }
        return new SongPlayer(this.track, AmazonReceiver.playing, this.defaultPackageName);
    }
}
