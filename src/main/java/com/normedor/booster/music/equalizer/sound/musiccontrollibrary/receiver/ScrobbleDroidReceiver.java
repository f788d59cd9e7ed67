package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import com.widget.pal.livepic.photo.note.widgether.AppConstants;

/**
 * No override, so broadcasts go through the inherited parseSongPlayer.
 */
public class ScrobbleDroidReceiver extends AppConstants
{
    public ScrobbleDroidReceiver() {
        super("net.jjc1138.android.scrobbler", "ScrobbleDroid SongPlayer");
    }
}
