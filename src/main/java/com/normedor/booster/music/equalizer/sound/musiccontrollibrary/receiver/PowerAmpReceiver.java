/*
 * Parses a player broadcast into a SongPlayer only when its source extra names this player's own
 * package, and otherwise returns null. While playing, registered listeners are notified, but only
 * if the shared preferences manager reports an active count of zero.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import android.os.Bundle;

import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongPlayer;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SongTrack;
import com.widget.pal.livepic.photo.note.widgether.AppConstants;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.ListenerManager;
import com.normedor.booster.music.equalizer.sound.musiccontrollibrary.SharedPreferencesPlayerManager;

import java.util.ArrayList;

public class PowerAmpReceiver extends AppConstants
{
    public PowerAmpReceiver() {
        super("com.maxmpz.audioplayer", "PowerAmp SongPlayer");
    }
    
    @Override
    public final SongPlayer parseSongPlayer(final String s, final Bundle bundle) {
        final String source = bundle.getString("com.maxmpz.audioplayer.source");
        // Broadcasts with no source extra, or from another source, fall through to return null, so
        // callers must check the result.
        if (source != null && source.equals("com.maxmpz.audioplayer")) {
            final boolean playing = bundle.getBoolean("playing");
            final String artist = bundle.getString("artist");
            final String trackName = bundle.getString("track");
            final long albumId = bundle.getLong("albumId");
            if (artist != null || trackName != null) {
                this.track = new SongTrack(artist, albumId, trackName);
            }
            if (playing) {
                final SharedPreferencesPlayerManager instance = SharedPreferencesPlayerManager.getInstance(this.context);
                // Notification is skipped when getActiveCount is nonzero; for example, a count of
                // 2 returns the SongPlayer without calling any listener.
                if (instance.getActiveCount() == 0) {
                    final SharedPreferencesPlayerManager provider = SharedPreferencesPlayerManager.getInstance(this.context);
                    provider.beginUpdate();
                    for (final ListenerManager.OnChangeMusicListener musicPlayerListener : (ArrayList<ListenerManager.OnChangeMusicListener>) ListenerManager.getInstance().listeners) {
                        if (musicPlayerListener != null) {
                            provider.getActiveCount();
                            musicPlayerListener.notifyChanged();
                        }
                    }
                    provider.endUpdate();
                }
            }
            // Built after any notification, from the inherited track, which may have been kept
            // from an earlier call.
            return new SongPlayer(this.track, playing, this.defaultPackageName);
        }
        return null;
    }
}
