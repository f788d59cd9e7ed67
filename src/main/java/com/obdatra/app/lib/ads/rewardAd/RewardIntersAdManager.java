/*
 * Loads AdMob rewarded interstitial ads with the same flow as the rewarded manager, using
 * RewardedInterstitialAd and the rewardIntersConfig entry. loadAd checks the config and context
 * and fails early with a null error, then under the base class lock returns a cached ad, parks the
 * callback during a running load, or sets the ids loading and sends a request. The nested
 * LoadCallback sends the result to the listener stored for the AdIds and removes it; on success it
 * also serves and clears the parked pendingCallback. getConfig and getAdType tell the base class
 * which config and type code apply.
 */
package com.obdatra.app.lib.ads.rewardAd;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringCipher;
import com.obdatra.app.lib.ads.base.AdInitConfig;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager$LoadListener;
import com.obdatra.app.lib.ads.base.BaseLoadConfig;
import com.obdatra.app.lib.ads.base.ILoadCallback;

import java.lang.ref.WeakReference;

public class RewardIntersAdManager extends BaseRewardAdManager {

    public static final int requestCode;

    static {
        requestCode = 0;
        new RewardIntersAdManager();
    }

    //-------------------------------------------------------------------------
    //Load Ad
    @Override
    public final void loadAd(Context context, BaseLoadConfig loadConfig, @Nullable ILoadCallback loadCallback) {

        // Any other config or callback type makes these casts throw ClassCastException; a null
        // callback is allowed and checked before each use.
        final RewardAdLoadConfig rewardIntersWrapper = (RewardAdLoadConfig) loadConfig;
        OnRewardIntersAdLoadCallBack onRewardIntersAdLoadCallBack = (OnRewardIntersAdLoadCallBack) loadCallback;

        AdAdmobBuilder admobBuilder = AdAdmobBuilder.INSTANCE;
        // checkConfig is called before the context check, so even calls that fail immediately run
        // it.
        admobBuilder.checkConfig();

        // A missing context reports onLoadFailed(null) and returns without touching shared state.
        if (context == null) {
            if (onRewardIntersAdLoadCallBack != null) {
                onRewardIntersAdLoadCallBack.onLoadFailed(null);
            }
            return;
        }
        //Nếu cho phép quảng cáo
        if (admobBuilder.isAdsEnabled()) {
            rewardIntersWrapper.adIds.adUnitId = StringCipher.decrypt(new byte[]{},
                    new byte[]{});
        }

        //Nếu đối tượng không tồn tại thì không cần implement Callback Ad
        //Mà cũng không cần lưu đối tượng callback takeover của bên ngoài
        //Không load nữa
        final WeakReference<Context> contextRef = new WeakReference<>(context.getApplicationContext());
        // This early failure happens before any status, loading flag or listener is changed.
        if (contextRef.get() == null || TextUtils.isEmpty(rewardIntersWrapper.adIds.adUnitId)) {
            if (onRewardIntersAdLoadCallBack != null) {
                onRewardIntersAdLoadCallBack.onLoadFailed(null);
            }
            return;
        }

        // 3,000,000 ms equals 50 minutes and is stored on the ids; the HTTP timeout of the request
        // is taken from rewardIntersConfig instead.
        rewardIntersWrapper.adIds.timeoutMillis = 3000000L;
        rewardIntersWrapper.adIds.timeoutMillis = 3000000L;

        //Lock cho die
        synchronized (lock) {

            //Nếu không phải load lại
            if (!rewardIntersWrapper.autoReload) {

                //Nếu đã có quảng cáo sẵn
                if (isAdReady(rewardIntersWrapper.adIds)) {
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    if (onRewardIntersAdLoadCallBack != null) {
                        RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) getAd(rewardIntersWrapper.adIds);
                        onRewardIntersAdLoadCallBack.onLoaded(new AdmobRewardIntersAd(rewardedInterstitialAd));
                    }
                    return;
                }

                //Nếu load chưa xong
                if (rewardIntersWrapper.adIds.status == 0) {
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    pendingCallback = onRewardIntersAdLoadCallBack;
                    return;
                }
            }

            rewardIntersWrapper.adIds.setStatus(0);
            rewardIntersWrapper.autoReload = false;
        }

        // The loading flag is set to false and setLoading is called, both after the lock is
        // released.
        loadingStates.put(rewardIntersWrapper.adIds, false);
        setLoading(rewardIntersWrapper.adIds);

        //Load...
        StringCipher.decrypt(new byte[]{}, new byte[]{});

        // The HTTP timeout comes from rewardIntersConfig, the same entry getConfig returns.
        AdRequest adRequest = new AdRequest.Builder()
                .setHttpTimeoutMillis(admobBuilder
                        .getConfig()
                        .rewardIntersConfig
                        .timeoutMillis)
                .build();

        StringCipher.decrypt(new byte[]{}, new byte[]{});

        // The request time is recorded before the listener is stored and the load begins.
        rewardIntersWrapper.adIds.lastRequestTime = System.currentTimeMillis();
        // The base LoadListener is registered under this AdIds before the load call, so the nested
        // LoadCallback can look it up with the same key when the result arrives.
        putLoadCallback(rewardIntersWrapper.adIds, new BaseFullscreenAdManager$LoadListener(this, rewardIntersWrapper, new WeakReference<>(contextRef.get()), onRewardIntersAdLoadCallBack));

        // The result is delivered to a LoadCallback bound to this manager and the config's AdIds.
        RewardedInterstitialAd.load(
                contextRef.get(),
                rewardIntersWrapper.adIds.adUnitId,
                adRequest,
                new LoadCallback(this, rewardIntersWrapper)
        );
    }

    //-------------------------------------------------------------------------
    //Config
    @Override
    public final AdInitConfig getConfig() {
        // The config entry is fetched from the builder on each call.
        return AdAdmobBuilder.INSTANCE.getConfig().rewardIntersConfig;
    }

    @Override
    public final int getAdType() {
        // This is the type code for rewarded interstitial ads; the rewarded manager returns 5.
        return 6;
    }

    //-------------------------------------------------------------------------
    //Load Callback
    public static class LoadCallback extends RewardedInterstitialAdLoadCallback {

        /**
         * Only the config's AdIds is kept, because it is the key for stored listeners.
         */
        public final RewardIntersAdManager manager;
        public final AdIds adIds;

        public LoadCallback(RewardIntersAdManager manager, RewardAdLoadConfig rewardIntersWrapper) {
            this.manager = manager;
            this.adIds = rewardIntersWrapper.adIds;
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            String logTag = manager.logTag;
            //Thông tin
            StringCipher.decrypt(new byte[]{}, new byte[]{});

            AdIds saveAdIds = adIds;
            // The listener is looked up twice and removed right after, so later results for the
            // same ids will not reach it.
            if (manager.getLoadCallback(saveAdIds) != null) {
                manager.getLoadCallback(saveAdIds).onAdFailedToLoad(loadAdError);
            }
            manager.removeLoadCallback(saveAdIds);
            // notifyLoadError is called once the stored listener is gone.
            manager.notifyLoadError(loadAdError);
        }

        @Override
        public final void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {

            String logTag = manager.logTag;
            //Thông tin
            StringCipher.decrypt(new byte[]{}, new byte[]{});

            AdIds saveAdIds = adIds;
            if (manager.getLoadCallback(saveAdIds) != null) {
                manager.getLoadCallback(saveAdIds).onAdLoaded(rewardedInterstitialAd);
            }
            manager.removeLoadCallback(saveAdIds);

            //Trả quảng cáo cho callback đang chờ rồi xoá nó
            AdmobRewardIntersAd admobRewardIntersAd = new AdmobRewardIntersAd(rewardedInterstitialAd);
            ILoadCallback pendingCallback = manager.pendingCallback;
            if (pendingCallback != null) {
                pendingCallback.onLoaded(admobRewardIntersAd);
            }
            manager.pendingCallback = null;
        }
    }

    //-------------------------------------------------------------------------
    public static class FullScreenCallback extends FullScreenContentCallback {

        public FullScreenCallback() {
            throw null;
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            throw null;
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            throw null;
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            throw null;
        }

        @Override
        public final void onAdImpression() {
            throw null;
        }

        @Override
        public final void onAdClicked() {
            AdAdmobBuilder.INSTANCE.getAdListener();
            throw null;
        }
    }

    //-------------------------------------------------------------------------
    public static class RewardListener implements OnRewardEarnedListener {

        public RewardListener() {
            throw null;
        }

        @Override
        public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            AdAdmobBuilder.INSTANCE.getAdListener();
            throw null;
        }
    }
}
