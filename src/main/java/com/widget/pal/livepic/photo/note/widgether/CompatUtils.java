/*
 * Groups one-line static wrappers around Android and java.nio/java.time calls: registering a
 * receiver with flags, creating a symbolic link, a job storage constraint, clearing a bitmap
 * decode color space and two fixed formatters.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.format.DateTimeFormatter;

public final class CompatUtils
{

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter)
    {
        return context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static DateTimeFormatter timestampFormatter()
    {
        // Gives a 24-hour timestamp with millisecond precision; a new formatter is built on each
        // call.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    }

    public static void createSymbolicLink(Path link, Path target, FileAttribute attributes[])
        throws IOException
    {
        Files.createSymbolicLink(link, target, attributes);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean flag)
    {
        builder.setRequiresStorageNotLow(flag);
    }

    public static void clearColorSpace(BitmapFactory.Options options)
    {
        // A null preferred color space leaves the choice of color space to the decoder.
        options.inPreferredColorSpace = null;
    }

    public static DateTimeFormatter dateFormatter()
    {
        // Day comes first and precision stops at whole seconds, unlike timestampFormatter.
        return DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    }

}
