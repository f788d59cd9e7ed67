/*
 * Declares an empty DownloadCallback interface and a constructor that creates an OkHttpClient.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import okhttp3.OkHttpClient;

public class VideoDownloader {

    public interface DownloadCallback {

    }

    public VideoDownloader() {
        new OkHttpClient();
    }

}
