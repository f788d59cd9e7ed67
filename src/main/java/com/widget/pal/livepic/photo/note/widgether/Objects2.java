package com.widget.pal.livepic.photo.note.widgether;

/**
 * Where the code logged text that is hidden from readers: the callers pass emptied byte arrays, and
 * no decoded text comes back.
 */
public final class Objects2 {

    public static String check(byte[] data, byte[] key) {
        return "";
    }
}
