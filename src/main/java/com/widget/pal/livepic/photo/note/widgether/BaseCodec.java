package com.widget.pal.livepic.photo.note.widgether;

/** Base class for {@link Codec} implementations. */
public abstract class BaseCodec implements Codec {

}
