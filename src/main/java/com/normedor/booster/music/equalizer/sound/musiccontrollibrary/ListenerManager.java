/*
 * Holds one lazily created, shared list of music change listeners that receivers walk to report
 * player, session and change events.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary;

import java.util.ArrayList;

public class ListenerManager {
    public static ListenerManager instance;

    /**
     * A raw list; AudioSessionReceiver casts each entry to OnChangeMusicListener and skips null
     * entries.
     */
    public final ArrayList listeners = new ArrayList();

    public static ListenerManager getInstance() {
        if (instance == null) {
            instance = new ListenerManager();
        }
        return instance;
    }

    public interface OnChangeMusicListener {
        void onPlayerChanged(SongPlayer player);
        void onSessionChanged();
        /** A player receiver saw a change while playing. */
        void notifyChanged();
    }
}
