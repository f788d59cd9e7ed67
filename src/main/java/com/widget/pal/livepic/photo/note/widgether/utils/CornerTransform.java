/*
 * Implements a Glide bitmap transformation that compares the source bitmap with the requested
 * output size; it contributes nothing to the disk cache key.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.graphics.Bitmap;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public class CornerTransform implements Transformation<Bitmap> {


    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();
        // Picks a case by output shape: wider, taller or square. For a 200x100 output and a
        // 400x150 bitmap, 400 * (100/200) = 200 exceeds 150, so the inner branch runs.
        if (outWidth > outHeight) {
            bitmap.getWidth();
            if ((int) (bitmap.getWidth() * ((float) outHeight / outWidth)) > bitmap.getHeight()) {
                bitmap.getHeight();
                bitmap.getHeight();
            }
        } else if (outWidth < outHeight) {
            bitmap.getHeight();
            if ((int) (bitmap.getHeight() * ((float) outWidth / outHeight)) > bitmap.getWidth()) {
                bitmap.getWidth();
                bitmap.getWidth();
            }
        } else {
            bitmap.getHeight();
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // No transformed resource is produced; this always ends in a NullPointerException.
        throw null;
    }

    /**
     * Writes nothing into the digest, so the cache key does not vary with this transformation.
     */
    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
