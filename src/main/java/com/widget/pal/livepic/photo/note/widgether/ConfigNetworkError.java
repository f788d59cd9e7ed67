/*
 * Defines a fixed ad error for an unreachable config network, passing code 10033,
 * API_REQUEST_ERROR and a message to AdError.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class ConfigNetworkError extends AdError {
    public ConfigNetworkError() {
        super(
            Integer.valueOf(10033),
            Sdk$SDKError.b.API_REQUEST_ERROR,
            "Config: Network Unreachable",
            null,
            null,
            null,
            56,
            null
        );
    }
}
