package com.widget.pal.livepic.photo.note.widgether;

import android.os.SystemClock;

/**
 * A simple clock that relies on {@code SystemClock.elapsedRealtime()} to get the time.
 */
public final class ElapsedRealtimeClock implements TimeSource {
    @Override
    public final long getElapsedMillis() {
        return SystemClock.elapsedRealtime();
    }
}
