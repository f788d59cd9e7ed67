/*
 * Reports a load outcome: either a loaded ad or an error.
 */
package com.obdatra.app.lib.ads.base;

public interface ILoadCallback<A> {
    void onLoaded(BaseAd<A> ad);

    void onLoadFailed(BaseError error);
}
