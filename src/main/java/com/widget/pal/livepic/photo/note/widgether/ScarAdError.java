/*
 * Builds errors for the SCAR adapter: each constructor passes an event code, a message and extra
 * arguments to the base class. The two factories format a message naming the placement and pass
 * placement id, query id and that message again as arguments. getDomain returns an empty string
 * for every instance.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class ScarAdError extends com.unity3d.scar.adapter.common.a {

    /**
     * Uses SCAR_NOT_PRESENT with a null message, whatever arguments are given.
     */
    public ScarAdError(Object... args) {
        super(ScarEvent.SCAR_NOT_PRESENT, null, args);
    }

    public ScarAdError(ScarEvent errorCode, String message, Object... args) {
        super(errorCode, message, args);
    }

    @Override
    public final String getDomain() {
        return "";
    }

    public static ScarAdError adNotLoadedError(ScarAdMetadata wrapper) {
        // For placement id p1 the message reads "Cannot show ad that is not loaded for placement
        // p1".
        String message = String.format("Cannot show ad that is not loaded for placement %s", wrapper.placementId);
        return new ScarAdError(ScarEvent.AD_NOT_LOADED_ERROR,
                message,
                wrapper.placementId,
                wrapper.queryId,
                message);
    }

    public static ScarAdError queryNotFoundError(ScarAdMetadata wrapper) {
        String message = String.format("Missing queryInfoMetadata for ad %s", wrapper.placementId);
        return new ScarAdError(ScarEvent.QUERY_NOT_FOUND_ERROR,
                message,
                wrapper.placementId,
                wrapper.queryId,
                message);
    }
}
