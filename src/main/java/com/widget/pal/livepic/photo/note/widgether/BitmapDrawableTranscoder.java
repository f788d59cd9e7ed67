/*
 * Turns a bitmap resource into a BitmapDrawable resource by wrapping it together with the
 * Resources supplied at construction.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapDrawableTranscoder implements Transcoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }

    @Override
    @Nullable
    public final Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        // A null resource yields null instead of a wrapper, which matches the @Nullable return
        // type.
        if (resource == null) {
            return null;
        }
        // Each result wraps the incoming resource with the same Resources instance that was given
        // to the constructor.
        return new BitmapDrawableResource(resources, resource);
    }
}
