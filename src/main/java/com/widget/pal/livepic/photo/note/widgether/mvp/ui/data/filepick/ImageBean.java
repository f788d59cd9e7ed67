/*
 * Image picker item: a file path plus the content Uri kept in the inherited Media field.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.filepick;

import android.net.Uri;

public class ImageBean extends Media {

    public String path;

    public ImageBean(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }
}
