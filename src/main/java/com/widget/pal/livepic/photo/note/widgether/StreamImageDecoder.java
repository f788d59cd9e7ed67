/*
 * Image decoder for API 28 and up that reads an InputStream source into a buffer, wraps it as an
 * ImageDecoder source and hands decoding to a BitmapSourceDecoder.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

@RequiresApi(28)
public final class StreamImageDecoder implements ImageResourceDecoder {

    public final BitmapSourceDecoder decoder = new BitmapSourceDecoder();

    @Override
    public final DecodedResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(StreamBuffers.toBuffer((InputStream) source));
        return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        // Claims every source, so any source that is not an InputStream makes the cast in decode
        // throw.
        return true;
    }
}
