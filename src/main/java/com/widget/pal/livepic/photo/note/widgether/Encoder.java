/*
 * Declares a callback that writes a non-null value using a context, possibly throwing IOException.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Encoder<TValue, TContext>
{

    void encode(@NonNull TValue value, @NonNull TContext context)
                                    throws IOException;
}
