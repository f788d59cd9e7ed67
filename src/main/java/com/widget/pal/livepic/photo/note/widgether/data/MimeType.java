package com.widget.pal.livepic.photo.note.widgether.data;

import com.widget.pal.livepic.photo.note.widgether.AdDebugLogger;
import com.widget.pal.livepic.photo.note.widgether.EnumList;

public enum MimeType {
    IMAGE,
    VIDEO;

    /**
     * Built once from values() when the class loads, so order is IMAGE, then VIDEO.
     */
    private static final EnumList entries = AdDebugLogger.enumEntries(values());

    public static EnumList<MimeType> getEntries()
    {
        // Returns the same object on every call.
        return entries;
    }
}
