package com.widget.pal.livepic.photo.note.widgether.utils;

class PhoneUtils$1 implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
