/*
 * Abstract view of an ad response: an optional error, message, response id, numeric code and
 * domain, each supplied by a subclass.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;

public abstract class AdResponseInfo {
    @Nullable
    public abstract AdErrorInfo getError();

    @Nullable
    public abstract String getMessage();

    @Nullable
    public abstract String getResponseId();

    @Nullable
    public abstract int getCode();

    @Nullable
    public abstract String getDomain();
}
