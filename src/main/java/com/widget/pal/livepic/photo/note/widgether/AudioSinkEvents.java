/*
 * Static hooks that take a media3 AudioSink listener for ready, error, end, stop and position
 * events; every body is empty, so calls have no effect.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioSinkEvents {
    public static void notifyReady(AudioSink.Listener listener) {
    }

    public static void notifyError(AudioSink.Listener listener, Exception exc) {
    }

    public static void notifyEnd(AudioSink.Listener listener) {
    }

    public static void notifyStop(AudioSink.Listener listener) {
    }

    public static void notifyPosition(AudioSink.Listener listener, long j) {
    }
}
