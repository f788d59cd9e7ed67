/*
 * Two media kinds, IMAGE and VIDEO; getEntries returns a Kotlin EnumEntries list built once from
 * values() when the enum loads.
 */
package com.widget.pal.livepic.photo.note.widgether.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MimeType {
    IMAGE,
    VIDEO;

    private static final EnumEntries<MimeType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MimeType> getEntries()
    {
        return entries;
    }
}
