package com.widget.pal.livepic.photo.note.widgether;

/**
 * A loaded ad handed to the screens (AdListener2.onAdLoaded): value is the banner's view.
 */
public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
