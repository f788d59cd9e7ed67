/*
 * Immutable wrapper that keeps a single MediaCodec reference; it requires API level 18 or above.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.media.MediaCodec;

import androidx.annotation.RequiresApi;

@RequiresApi(18)
public final class CodecHolder {
    public final MediaCodec codec;

    public CodecHolder(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
    }
}
