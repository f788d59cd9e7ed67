/*
 * Encodes a map entry by adding its key and then its value to the encoder context, under the entry
 * key and value fields.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    @Override // com.widget.pal.livepic.photo.note.widgether.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, so anything other than a Map.Entry and an
        // EncoderContext throws ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(EntryFields.keyField, entry.getKey());
        context.add(EntryFields.valueField, entry.getValue());
    }
}
