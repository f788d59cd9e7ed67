/*
 * Maps a PriorityLevel to an Android thread priority integer.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface ThreadPriorityProvider {
    int makeAndroidThreadPriority(PriorityLevel level);
}
