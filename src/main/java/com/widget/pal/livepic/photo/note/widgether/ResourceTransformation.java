/*
 * Key type whose transform maps a Resource to a new Resource for the requested output width and
 * height.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

public interface ResourceTransformation<T> extends Key {
    @NonNull
    Resource transform(@NonNull com.bumptech.glide.c glide,
                             @NonNull Resource resource, int outWidth, int outHeight);
}
