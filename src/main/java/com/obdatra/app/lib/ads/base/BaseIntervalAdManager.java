/*
 * Narrows the fullscreen manager to dialog show configs and interval init configs, adding no
 * members.
 */
package com.obdatra.app.lib.ads.base;

public abstract class BaseIntervalAdManager
        <A, LC extends BaseFullscreenLoadConfig, LCB extends IFullScreenAdLoadCallback<A>,
                SCB extends IFullScreenAdShowCallback<A>, SC extends BaseShowWithDialogConfig, IC extends BaseIntervalAdInitConfig>
        extends BaseFullscreenAdManager<A, LC, LCB, SCB, SC, IC> {

}
