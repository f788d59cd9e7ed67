/*
 * Builds a media Decoder or Encoder from the matching settings object.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface CodecFactory {

    Decoder createDecoder(DecoderSettings settings);

    Encoder createEncoder(EncoderSettings settings);
}
