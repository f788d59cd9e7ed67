/*
 * Passes a player package name and a name to the superclass and adds no parsing of its own.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import com.widget.pal.livepic.photo.note.widgether.AppConstants;

public class MIUIReceiver extends AppConstants
{
    public MIUIReceiver() {
        super("com.miui.player", "MIUI SongPlayer");
    }
}
