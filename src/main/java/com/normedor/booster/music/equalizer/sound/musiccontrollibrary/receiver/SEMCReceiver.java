package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import com.widget.pal.livepic.photo.note.widgether.AppConstants;

/**
 * Same package name as WalkmanReceiver, but it keeps the inherited parsing.
 */
public class SEMCReceiver extends AppConstants
{
    public SEMCReceiver() {
        super("com.sonyericsson.music", "SonyEricsson SongPlayer");
    }
}
