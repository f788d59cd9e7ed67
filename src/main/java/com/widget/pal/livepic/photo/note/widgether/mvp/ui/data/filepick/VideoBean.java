/*
 * Video picker item: a duration, a file path, and the Uri stored into the inherited Media field.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick;

import android.net.Uri;

public class VideoBean extends Media {

    public int duration;

    public String path;


    public VideoBean(int duration, Uri uri, String path) {
        this.duration = duration;
        this.uri = uri;
        this.path = path;
    }
}
