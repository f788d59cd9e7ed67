package com.widget.pal.livepic.photo.note.widgether.utils;

import com.widget.pal.livepic.photo.note.widgether.Consumer2;

class ReverseGeocodingUtils$2 implements Consumer2 {
    @Override
    public final void accept(Object o) throws Throwable {
        Throwable throwable = (Throwable) o;
        throw null;
    }
}
