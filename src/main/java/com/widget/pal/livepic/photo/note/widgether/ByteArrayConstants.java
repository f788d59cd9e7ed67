/*
 * Static initializer sets ZERO to 0 and calls AdDebugLogger.process once on class load.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ByteArrayConstants {
    public static final int ZERO;
    static {
        ZERO = 0;
        AdDebugLogger.process(new byte[]{}, new byte[]{});
    }
}
