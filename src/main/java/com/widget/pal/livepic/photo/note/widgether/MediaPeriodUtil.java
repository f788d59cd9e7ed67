/*
 * Ignores both arguments and returns the shared immutable empty list from Collections.emptyList.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.exoplayer.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public final class MediaPeriodUtil {

    public static List getEmptyTrackList(MediaPeriod mediaPeriod, List list) {
        return Collections.emptyList();
    }
}
