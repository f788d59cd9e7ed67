package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.media.MediaScannerConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stubs.media.MediaStoreProvider;

/** The device's media scanner for the tests: a scanned file goes into the media store stand-in. */
@Implements(MediaScannerConnection.class)
public class MediaScannerShadow {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            android.net.Uri uri = MediaStoreProvider.scan(context, path);
            if (callback != null) {
                callback.onScanCompleted(path, uri);
            }
        }
    }
}
