package com.widget.pal.livepic.photo.note.widgether;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongPlayer;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongTrack;

/**
 * Base of the music players' broadcast receivers (com.normedor...receiver): each names its
 * player's package and reads the player's broadcast into a SongPlayer.
 */
public abstract class AppConstants extends BroadcastReceiver {
    public final String defaultPackageName;
    public final String playerName;
    public Context context;
    /** The last track the player announced; kept between broadcasts. */
    public SongTrack track;

    public AppConstants(String defaultPackageName, String playerName) {
        this.defaultPackageName = defaultPackageName;
        this.playerName = playerName;
    }

    /**
     * The common metachanged/playstatechanged extras: artist, track, albumId and playing. A
     * broadcast without artist and title keeps the previous track.
     */
    public SongPlayer parseSongPlayer(String action, Bundle extras) {
        if (extras.getString("artist") != null || extras.getString("track") != null) {
            track = new SongTrack(extras.getString("artist"), extras.getLong("albumId"), extras.getString("track"));
        }
        return new SongPlayer(track, extras.getBoolean("playing"), defaultPackageName);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (intent != null && intent.getExtras() != null) {
            parseSongPlayer(intent.getAction(), intent.getExtras());
        }
    }
}
