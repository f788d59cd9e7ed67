/*
 * Looks up a CodecFactory by string key; the result may be null.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;

public interface ResolverLookup {
    @Nullable
    CodecFactory get(String str);
}
