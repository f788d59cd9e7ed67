/*
 * Mutable holder pairing a MediaCodec output ByteBuffer with its buffer index and BufferInfo.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class CodecOutputBuffer {

    public MediaCodec.BufferInfo info;
    public ByteBuffer buffer;
    public int index;
}
