/*
 * Fixed AdError for a bad configuration response, built with code 10003, the
 * INVALID_CONFIG_RESPONSE reason and a preset message.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class ConfigFailureError extends AdError {
    public ConfigFailureError() {
        // 56 marks the last three arguments as defaults.
        super(Integer.valueOf(10003), Sdk$SDKError.b.INVALID_CONFIG_RESPONSE,
                "Config: Configuration failed due to bad response.", null, null, null, 56, null);
    }
}
