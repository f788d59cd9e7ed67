/*
 * Static wrapper that advances an Android MediaParser once, reading input through the given
 * InputReaderAdapterV30; an IOException from the read passes to the caller.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.media.MediaParser;

import androidx.media3.exoplayer.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;

public final class MediaParserUtil {

    public static void advanceParser(MediaParser mediaParser,
                                               InputReaderAdapterV30 inputReaderAdapterV30)
            throws IOException {
        mediaParser.advance(inputReaderAdapterV30);
    }
}
