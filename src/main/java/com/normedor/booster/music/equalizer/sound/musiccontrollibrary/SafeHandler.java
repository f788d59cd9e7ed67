/*
 * A Handler whose dispatchMessage reads the message code and does nothing else, so no callback or
 * handleMessage runs for any message.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class SafeHandler extends Handler {
    @Override
    public final void dispatchMessage(@NonNull Message message) {
        int what = message.what;
    }
}
