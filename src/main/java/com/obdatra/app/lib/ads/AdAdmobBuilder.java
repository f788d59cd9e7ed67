/*
 * Holds the process-wide ad setup: one shared instance carries the application, the ad config and
 * one-shot flags. Config must be set before initialize or the config getters, because getConfig
 * throws while it is null. initialize starts the Mobile Ads SDK once per instance, and only in the
 * main process, optionally tagging requests as child-directed. It also asks an ICMPInterface
 * activity to show its consent screen at most once.
 */
package com.obdatra.app.lib.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.widget.pal.livepic.photo.note.widgether.AdmobInitListener;
import com.obdatra.app.lib.ads.interstitial.IntersAdInitConfig;
import com.obdatra.app.lib.ads.listener.OnInitCompleteListener;

import java.util.concurrent.atomic.AtomicBoolean;

import promote.core.ConfigApplication;

public class AdAdmobBuilder {

    public final String placeholder;
    public static final AdAdmobBuilder instance = new AdAdmobBuilder();
    /**
     * Set by the first initialize call, so later calls skip the SDK setup.
     */
    public final AtomicBoolean initialized;
    /**
     * Guards showCmp so it runs at most once per instance, even across different activities.
     */
    public final AtomicBoolean icmpShown;
    public ConfigApplication application;
    public AdConfigBuilder config;
    public OnInitCompleteListener initListener;

    public AdAdmobBuilder() {
        this.placeholder = "";
        this.initialized = new AtomicBoolean(false);
        this.icmpShown = new AtomicBoolean(false);
        this.application = null;
        this.config = null;
        this.initListener = null;
        this.preloadStarted = new AtomicBoolean(false);
    }

    public final AtomicBoolean preloadStarted;

    /**
     * Returns the Builder wrapped by config. With no config set it makes a decode call and throws
     * NullPointerException, which makes this the precondition check behind checkConfig,
     * isAdsEnabled and getIntersConfig.
     */
    public final AdConfigBuilder.Builder getConfig() {
        if (config != null)
            return config.builder;
        else {
            DynamicUtils.decode(new byte[]{}, new byte[]{});
            throw new NullPointerException();
        }
    }

    public final void initialize(Activity context, ConfigApplication app, @Nullable OnInitCompleteListener listener) {
        checkConfig();
        DynamicUtils.decode(new byte[]{}, new byte[]{});
        // getAndSet lets only the first caller enter the SDK branch, even if two threads race.
        if (!this.initialized.getAndSet(true)) {
            if (app.isMainProcess()) {
                if (getConfig().childDirected) {
                    RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                            .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                            .setMaxAdContentRating(DynamicUtils.decode(new byte[]{}, new byte[]{}))
                            .build();
                    MobileAds.setRequestConfiguration(requestConfiguration);
                }
                MobileAds.initialize(app.getApplicationContext(), new AdmobInitListener(this, listener));
            } else if (listener != null) {
                listener.onInitComplete(new InitStatus(null));
            }
        }
        // Runs on every initialize call, whatever the SDK branch did, so a later activity can
        // still show the consent screen if none was shown yet.
        if (context != null && context instanceof ICMPInterface) {
            if (!this.icmpShown.getAndSet(true)) ((ICMPInterface) context).showCmp();
        }
    }

    // Fails when no config has been set.
    public final void checkConfig() {
        getConfig();
    }

    public final boolean isAdsEnabled() {
        return getConfig().adsEnabled;
    }

    public final IntersAdInitConfig getIntersConfig() {
        return getConfig().intersAdConfig;
    }

    /**
     * Throws NullPointerException if application was never assigned, since the constructor leaves
     * it null.
     */
    public final Context getAppContext() {
        return application.getApplicationContext();
    }
}
