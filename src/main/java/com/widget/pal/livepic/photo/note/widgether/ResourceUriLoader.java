/*
 * Decoder that turns a Uri with the android.resource scheme into a bitmap resource. handles
 * accepts only that scheme; decode loads a drawable for the Uri through the UriDrawableLoader,
 * then converts it with DrawableBitmapConverter using the bitmap pool and the requested size.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class ResourceUriLoader implements SourceDecoder {
    public final UriDrawableLoader resourceLoader;
    public final BitmapStore bitmapPool;

    public ResourceUriLoader(UriDrawableLoader resourceLoader, BitmapStore bitmapPool) {
        this.resourceLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }

    @Nullable
    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        Uri uri = (Uri) source;
        Resource resource = resourceLoader.load(uri);
        // A null from the loader is returned as null, meaning this decoder produced nothing.
        // Otherwise the resource must be a DrawableResource, or the cast fails.
        return resource == null ? null : DrawableBitmapConverter.toBitmapResource(bitmapPool, (Drawable) ((DrawableResource) resource).get(), width, height);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // A Uri without a scheme yields null, which the equals call on the constant treats as
        // false.
        return "android.resource".equals(((Uri) source).getScheme());
    }
}
