/*
 * Writes any value as a JSON string made from its toString, or as JSON null when it is null; the
 * field name, type and feature flags are ignored.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.IOException;
import java.lang.reflect.Type;

public final class ToStringSerializer implements ObjectWriter2 {
    public static final ToStringSerializer INSTANCE = new ToStringSerializer();

    @Override
    public void write(WriteContext writeContext, Object value, Object fieldName, Type fieldType, int features)
            throws IOException {
        JsonWriter jsonWriter = writeContext.writer;
        if (value == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(value.toString());
        }
    }
}
