package com.widget.pal.livepic.photo.note.widgether.utils.okhttp;

import okio.ByteString;

/**
 * Lower-case hex of a SHA-256 digest, as the request sign carries it.
 */
public class Sha256 {
    public static String toHexString(byte[] digest) {
        return ByteString.of(digest).hex();
    }
}
