package com.widget.pal.livepic.photo.note.widgether.utils;

class NativeAdHelper$3 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
