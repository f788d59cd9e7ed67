/*
 * Static helpers that each make one setter call on a platform builder: setting a playback-metrics
 * stream type, attaching a clip to content info, and marking a job as expedited.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class BuilderHelper {
    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void setClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void expedite(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
