/*
 * Static wrappers that each forward to one Android or NIO call, so callers can reach newer
 * platform methods from one place. Several of these methods are missing on older Android versions,
 * so callers must check the API level first.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.job.JobInfo;
import android.content.Context;
import android.view.FrameMetrics;

import java.io.IOException;
import java.nio.channels.SocketChannel;

public final class AndroidApi {
    
    /**
     * Reads the frame metric with the fixed id 5 from the given FrameMetrics.
     */
    public static long getFrameMetric(FrameMetrics frm) {
        return frm.getMetric(5);
    }

    
    public static void setContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }

    
    public static void deleteSharedPrefs(Context context, String spName) {
        context.deleteSharedPreferences(spName);
    }

    
    public static void shutdownInputChannel(SocketChannel client) throws IOException {
        client.shutdownInput();
    }

}
