package com.obdatra.app.lib.ads;

/**
 * Where the library logged text that is hidden from readers: the callers pass emptied byte arrays,
 * and no decoded text comes back.
 */
public final class AdLogger {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String getText(byte[] data, byte[] key) {
        return "";
    }
}
