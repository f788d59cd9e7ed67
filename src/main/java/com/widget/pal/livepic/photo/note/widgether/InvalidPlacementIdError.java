package com.widget.pal.livepic.photo.note.widgether;

import com.vungle.ads.internal.protos.Sdk$SDKError;

/**
 * Error for a placement id that is not valid.
 */
public final class InvalidPlacementIdError extends AdError {
    public InvalidPlacementIdError(final String placementId) {
        super(Integer.valueOf(201), Sdk$SDKError.b.INVALID_PLACEMENT_ID, "Placement '" + checkPlacementId(placementId) + "' is invalid", placementId, null, null, 48, null);
    }

    // Null check that has to run before the message is built.
    private static String checkPlacementId(String placementId) {
        NullChecks.checkNotNullParameter(placementId, "placementId");
        return placementId;
    }
}
