package com.normedor.booster.music.equalizer.sound.musiccontrollibrary.receiver;

import com.widget.pal.livepic.photo.note.widgether.AppConstants;

/**
 * No override, so broadcasts go through the inherited parseSongPlayer.
 */
public class SamsungReceiver extends AppConstants
{
    public SamsungReceiver() {
        super("com.samsung.music", "Samsung SongPlayer");
    }
}
