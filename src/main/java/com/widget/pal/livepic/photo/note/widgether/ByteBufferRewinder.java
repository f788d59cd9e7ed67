/*
 * Lets an image-loading pipeline reread the same ByteBuffer from its start. The Factory wraps a
 * buffer in a rewinder, and each rewindAndGet resets the position to zero and hands back that same
 * buffer object.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    @NonNull
    public final Object rewindAndGet()
            throws IOException {
        ByteBuffer current = buffer;
        ((Buffer) current).position(0);
        return current;
    }

    @Override
    public final void cleanup() {
    }

    public static final class Factory
            implements DataRewinder.Factory {
        @Override
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public final DataRewinder build(Object data) {
            // A non-ByteBuffer argument fails here with ClassCastException; getDataClass is what
            // tells the caller which data type this factory accepts.
            ByteBuffer byteBuffer = (ByteBuffer) data;
            return new ByteBufferRewinder(byteBuffer);
        }
    }
}
