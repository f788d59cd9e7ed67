/*
 * Writes any object as a JSON string through its toString(), and null through writeNull with the
 * WriteNullStringAsEmpty feature.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.IOException;
import java.lang.reflect.Type;

public final class StringCodec
    implements ObjectWriter2
{

    public static final StringCodec instance = new StringCodec();

    @Override
    public final void write(WriteContext parser, Object obj, Object fieldName, Type type, int i)
        throws IOException
    {
        if(obj == null)
        {
            parser.out.writeNull(WriteFeature.WriteNullStringAsEmpty);
            return;
        } else
        {
            // An Integer 5 is therefore written as the string "5", not as a number.
            parser.writeString(obj.toString());
            return;
        }
    }
}
