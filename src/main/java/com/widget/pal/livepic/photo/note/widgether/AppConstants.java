package com.widget.pal.livepic.photo.note.widgether;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.ListenerManager;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SharedPreferencesPlayerManager;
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

    /**
     * The parsed player is stored where SharedPreferencesPlayerManager.getPlayer reads it back
     * (MainPresenter on resume) and handed to the listeners (the music sticker). A broadcast the
     * receiver does not take (parseSongPlayer gives null) changes nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        SongPlayer player = parseSongPlayer(intent.getAction(), intent.getExtras());
        if (player == null) {
            return;
        }
        SongTrack songTrack = player.getSongTrack();
        SharedPreferences.Editor editor = SharedPreferencesPlayerManager.getInstance(context).preferences.edit()
                .putString("player_pkg_name", player.getPlayerPackageName())
                .putBoolean("player_state", player.isPlayingSong())
                .remove("track_title").remove("track_artist").remove("track_album_id");
        if (songTrack != null) {
            editor.putString("track_title", songTrack.getSongTitle())
                    .putString("track_artist", songTrack.getArtistName())
                    .putLong("track_album_id", songTrack.getAlbumId());
        }
        editor.commit();
        for (Object listener : ListenerManager.getInstance().listeners) {
            if (listener != null) {
                ((ListenerManager.OnChangeMusicListener) listener).onPlayerChanged(player);
            }
        }
    }
}
