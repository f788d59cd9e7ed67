/*
 * Room type converters: stored integer ids become MimeType values and epoch-millisecond longs
 * become java.sql.Date, with null passing through.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db.converts;

import androidx.room.TypeConverter;

import com.widget.pal.livepic.photo.note.widgether.data.MimeType;

import java.sql.Date;

public final class Converters {
    @TypeConverter
    public static MimeType toMimeType(Integer id) {
        // Matches on enum ordinal, so id 2 yields the third entry; a null id or an id past the
        // last entry yields null.
        return MimeType.getEntries().stream().filter(mimeType -> id != null && mimeType.ordinal() == id).findFirst().orElse(null);
    }


    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
}
