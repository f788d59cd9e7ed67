/*
 * Writes an enum value to JSON as null, as a quoted name or toString text, or as its ordinal
 * number.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.IOException;
import java.lang.reflect.Type;

public final class EnumSerializer implements ValueWriter {
    public static final EnumSerializer INSTANCE = new EnumSerializer();

    @Override
    public final void write(WriteContext jsonContext, Object obj, Object fieldName, Type type, int features) throws IOException {
        String text;
        JsonWriter jsonWriter = jsonContext.writer;
        Enum value = (Enum) obj;
        if (value == null) {
            jsonWriter.writeNull();
            return;
        }
        // toString wins when both flags are set; with neither flag, text stays null and the
        // ordinal is written, so the third constant becomes 2.
        if (jsonWriter.writeEnumUsingName && !jsonWriter.writeEnumUsingToString) {
            text = value.name();
        } else if (jsonWriter.writeEnumUsingToString) {
            text = value.toString();
        } else {
            text = null;
        }
        if (text != null) {
            // Uses an apostrophe when UseSingleQuotes is enabled, otherwise a double quote.
            int quote = jsonWriter.isEnabled(WriteFeature.UseSingleQuotes) ? '\'' : '\"';
            jsonWriter.write(quote);
            jsonWriter.write(text);
            jsonWriter.write(quote);
            return;
        }
        jsonWriter.writeInt(value.ordinal());
    }
}
