/*
 * Defines a fixed ad error for playback of an expired ad, passing code 307, AD_EXPIRED_ON_PLAY and
 * a message to AdError.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class AdExpiredError extends AdError {
    public AdExpiredError() {
        super(
            Integer.valueOf(307),
            Sdk$SDKError.b.AD_EXPIRED_ON_PLAY,
            "Ad expired upon playback request",
            null,
            null,
            null,
            56,
            null
        );
    }
}
