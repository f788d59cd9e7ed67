/*
 * AdError carrying the Vungle SDK's CURRENTLY_INITIALIZING reason and the message "Config: Init
 * Ongoing"; the other constructor arguments go to AdError as given.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class ConfigInitOngoingError extends AdError
{
    public ConfigInitOngoingError() {
        super(Integer.valueOf(3), Sdk$SDKError.b.CURRENTLY_INITIALIZING, "Config: Init Ongoing", null, null, null, 56, null);
    }
}
