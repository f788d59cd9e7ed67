/*
 * File-backed cache keyed by Key: entries are written through a CacheWriter, and getFile may
 * return null.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;

import java.io.File;

public interface DiskCache {
    interface Factory {
    }

    void write(Key key, CacheWriter writer);

    @Nullable
    File getFile(Key key);
}
