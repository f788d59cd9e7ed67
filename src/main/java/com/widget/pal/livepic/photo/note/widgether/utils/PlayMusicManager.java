/*
 * Declares public fields for a static instance, an AudioManager, and lists of broadcast receivers
 * and intent filters, with no methods.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.util.ArrayList;

public class PlayMusicManager {
    public static PlayMusicManager instance;
    public AudioManager audioManager;
    public ArrayList<BroadcastReceiver> receivers;
    public ArrayList<IntentFilter> intentFilters;

}
