/*
 * Ad error raised while a server-requested retry delay is active, with a fixed code, reason and
 * message.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class ServerRetryError extends AdError {
    public ServerRetryError() {
        super(Integer.valueOf(10014), Sdk$SDKError.b.AD_LOAD_FAIL_RETRY_AFTER, "Ads: Server Retry Error active", null, null, null, 56, null);
    }
}
