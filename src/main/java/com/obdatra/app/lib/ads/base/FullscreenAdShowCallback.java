/*
 * Follows one full-screen ad from show to close and keeps the manager's shared static state in
 * step: fullscreenShowing is true from the show until dismissal or a failed show, and
 * lastShownTime records when either ended while the ids were valid. Both endings clear the
 * manager's entry, set the ids to state -1 and, with autoReload and a live context, start a new
 * load before the caller hears onShowCompleted. Shown, impression and click events go straight to
 * the caller.
 */
package com.obdatra.app.lib.ads.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obdatra.app.lib.ads.AdLogger;

import java.lang.ref.WeakReference;

public class FullscreenAdShowCallback extends FullScreenContentCallback {
    public final BaseFullscreenAdManager manager;
    public final WeakReference contextRef;
    public final BaseFullscreenShowConfig config;
    public final IFullScreenAdShowCallback callback;

    @Override
    public final void onAdDismissedFullScreenContent() {
        String tag = manager.tag;
        AdLogger.log(new byte[]{}, new byte[]{});

        // lastShownTime moves only when the manager still holds valid ads for these ids and its
        // state is 0, 1 or 2; any other state leaves the previous time.
        if (manager.isAdValid(config.adIds) && (manager.getAdState() == 0 || manager.getAdState() == 1 || manager.getAdState() == 2)) {
            BaseFullscreenAdManager.lastShownTime = System.currentTimeMillis();
        }

        BaseFullscreenAdManager.fullscreenShowing = false;
        manager.clearConfig(config.adIds);
        config.adIds.setState(-1);
        if (config.autoReload && contextRef.get() != null) {
            // The application context is passed rather than the Activity, and no callback is
            // given, so the caller hears nothing of this reload.
            manager.load(((Context) contextRef.get()).getApplicationContext(), manager.createLoadConfig(config.adIds), null);
        }

        if (callback != null) {
            // onAdClosed comes before onShowCompleted(true).
            callback.onAdClosed();
            callback.onShowCompleted(true);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        String tag = manager.tag;
        AdLogger.log(new byte[]{}, new byte[]{});

        if (manager.isAdValid(config.adIds) && (manager.getAdState() == 0 || manager.getAdState() == 1 || manager.getAdState() == 2)) {
            BaseFullscreenAdManager.lastShownTime = System.currentTimeMillis();
        }

        BaseFullscreenAdManager.fullscreenShowing = false;
        config.adIds.setState(-1);
        manager.clearConfig(config.adIds);
        if (config.autoReload && contextRef.get() != null) {
            manager.load(((Context) contextRef.get()).getApplicationContext(), manager.createLoadConfig(config.adIds), null);
        }

        if (callback != null) {
            IShowCallback showCallback = callback;
            AdError2 adError2 = null;
            if (adError != null) {
                adError2 = new AdError2(adError);
            }

            // A failed show reports the error, null when none was given, then
            // onShowCompleted(false); onAdClosed is not called on this path.
            showCallback.onShowError(adError2);
            showCallback.onShowCompleted(false);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String tag = manager.tag;
        AdLogger.log(new byte[]{}, new byte[]{});

        BaseFullscreenAdManager.fullscreenShowing = true;
        if (callback != null) {
            callback.onAdShowed();
        }
    }

    @Override
    public final void onAdImpression() {
        String tag = manager.tag;
        AdLogger.log(new byte[]{}, new byte[]{});

        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        String tag = manager.tag;
        AdLogger.log(new byte[]{}, new byte[]{});

        if (callback != null) {
            callback.onAdClicked();
        }
    }

    public FullscreenAdShowCallback(BaseFullscreenAdManager manager, IFullScreenAdShowCallback callback, BaseFullscreenShowConfig config, WeakReference context) {
        this.manager = manager;
        this.callback = callback;
        this.config = config;
        this.contextRef = context;
    }
}
