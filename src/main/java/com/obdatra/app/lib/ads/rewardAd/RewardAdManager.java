/*
 * Loads AdMob rewarded ads through the shared fullscreen manager base. loadAd checks the config
 * and context and fails early with a null error. Otherwise, under the shared lock, it hands back a
 * ready ad, parks the callback while a load is running, or marks the ids as loading and starts a
 * request. LoadCallback carries the result back: it forwards it to the listener stored for the ad
 * ids and removes that listener, and on success it also gives the ad to the parked callback and
 * clears it.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obdatra.app.lib.ads.AdAdmobBuilder;
import com.obdatra.app.lib.ads.AdIds;
import com.obdatra.app.lib.ads.StringCipher;
import com.obdatra.app.lib.ads.base.AdInitConfig;
import com.obdatra.app.lib.ads.base.BaseFullscreenAdManager$LoadListener;
import com.obdatra.app.lib.ads.base.BaseLoadConfig;
import com.obdatra.app.lib.ads.base.ILoadCallback;

import java.lang.ref.WeakReference;

public class RewardAdManager extends BaseRewardAdManager {

    public static final int requestCode;

    static {
        requestCode = 0;
        new RewardAdManager();
    }

    //-------------------------------------------------------------------------
    //Load Ad
    @Override
    public final void loadAd(Context context, BaseLoadConfig loadConfig, @Nullable ILoadCallback loadCallback) {

        // Both casts throw ClassCastException for any other config or callback type; a null
        // callback stays null and is checked before each use.
        final RewardAdLoadConfig rewardWrapper = (RewardAdLoadConfig) loadConfig;
        OnRewardedAdLoadCallBack onRewardedAdLoadCallBack = (OnRewardedAdLoadCallBack) loadCallback;

        AdAdmobBuilder admobBuilder = AdAdmobBuilder.INSTANCE;
        // checkConfig runs before the context check, so it runs on every call, including calls
        // that fail at once.
        admobBuilder.checkConfig();

        // With no context, the callback gets onLoadFailed(null) and the method returns before any
        // lock, state or stored listener is touched.
        if (context == null) {
            if (onRewardedAdLoadCallBack != null) {
                onRewardedAdLoadCallBack.onLoadFailed(null);
            }
            return;
        }

        //Nếu cho phép quảng cáo
        if (admobBuilder.isAdsEnabled()) {
            rewardWrapper.adIds.adUnitId = StringCipher.decrypt(new byte[]{}, new byte[]{});
        }

        //Nếu đối tượng không tồn tại thì không cần implement Callback Ad
        //Mà cũng không cần lưu đối tượng callback takeover của bên ngoài
        //Không load nữa
        final WeakReference<Context> contextRef = new WeakReference<>(context.getApplicationContext());
        // A null or empty ad unit id also ends here with onLoadFailed(null), before any loading
        // state is set.
        if (contextRef.get() == null || TextUtils.isEmpty(rewardWrapper.adIds.adUnitId)) {
            if (onRewardedAdLoadCallBack != null) {
                onRewardedAdLoadCallBack.onLoadFailed(null);
            }
            return;
        }

        // 3,000,000 ms is 50 minutes; this stored value is separate from the HTTP timeout below,
        // which comes from rewardConfig.
        rewardWrapper.adIds.timeoutMillis = 3000000L;
        rewardWrapper.adIds.timeoutMillis = 3000000L;

        //Lock cho die
        synchronized (lock) {

            //Nếu không phải load lại
            if (!rewardWrapper.autoReload) {

                //Nếu đã có quảng cáo sẵn
                if (isAdReady(rewardWrapper.adIds)) {
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    if (onRewardedAdLoadCallBack != null) {
                        RewardedAd rewardedAd = (RewardedAd) getAd(rewardWrapper.adIds);
                        onRewardedAdLoadCallBack.onLoaded(new AdmobRewardAd(rewardedAd));
                    }
                    return;
                }

                //Nếu load chưa xong
                if (rewardWrapper.adIds.status == 0) {
                    StringCipher.decrypt(new byte[]{}, new byte[]{});
                    pendingCallback = onRewardedAdLoadCallBack;
                    return;
                }
            }

            rewardWrapper.adIds.setStatus(0);
            rewardWrapper.autoReload = false;
        }

        // The loading flag is reset to false and then setLoading is called, both outside the lock.
        loadingStates.put(rewardWrapper.adIds, false);
        setLoading(rewardWrapper.adIds);

        //Load...
        StringCipher.decrypt(new byte[]{}, new byte[]{});

        // The HTTP timeout is read from rewardConfig, the same entry getConfig returns.
        AdRequest adRequest = new AdRequest.Builder()
                .setHttpTimeoutMillis(admobBuilder
                        .getConfig()
                        .rewardConfig
                        .timeoutMillis)
                .build();

        StringCipher.decrypt(new byte[]{}, new byte[]{});

        // The request time is stamped before the listener is stored and the load starts.
        rewardWrapper.adIds.lastRequestTime = System.currentTimeMillis();
        // The base LoadListener is stored under this AdIds before the load begins, so LoadCallback
        // finds it with the same key; it keeps the caller's callback and a new weak reference to
        // the application context.
        putLoadCallback(rewardWrapper.adIds, new BaseFullscreenAdManager$LoadListener(this, rewardWrapper, new WeakReference<>(contextRef.get()), onRewardedAdLoadCallBack));

        // The result goes to a LoadCallback bound to this manager and to the config's AdIds.
        RewardedAd.load(
                contextRef.get(),
                rewardWrapper.adIds.adUnitId,
                adRequest,
                new LoadCallback(this, rewardWrapper)
        );
    }

    //-------------------------------------------------------------------------
    //Config
    @Override
    public final AdInitConfig getConfig() {
        // The config is read from the builder on each call instead of being kept in a field.
        return AdAdmobBuilder.INSTANCE.getConfig().rewardConfig;
    }

    @Override
    public final int getAdType() {
        // This is the type code for rewarded ads; the rewarded interstitial manager returns 6.
        return 5;
    }

    //-------------------------------------------------------------------------
    //Load Callback
    public static class LoadCallback extends RewardedAdLoadCallback {

        /**
         * Only the AdIds of the config is kept, because it is the key for stored listeners.
         */
        public final RewardAdManager manager;
        public final AdIds adIds;

        public LoadCallback(RewardAdManager manager, RewardAdLoadConfig rewardWrapper) {
            this.manager = manager;
            this.adIds = rewardWrapper.adIds;
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

            String logTag = manager.logTag;
            //Thông tin
            StringCipher.decrypt(new byte[]{}, new byte[]{});

            AdIds saveAdIds = adIds;
            // The stored listener is removed right after it is called, so a later result for the
            // same ids will not reach it.
            if (manager.getLoadCallback(saveAdIds) != null) {
                manager.getLoadCallback(saveAdIds).onAdFailedToLoad(loadAdError);
            }
            manager.removeLoadCallback(saveAdIds);
            // notifyLoadError runs after the listener has been removed.
            manager.notifyLoadError(loadAdError);
        }

        @Override
        public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {

            String logTag = manager.logTag;
            //Thông tin
            StringCipher.decrypt(new byte[]{}, new byte[]{});

            AdIds saveAdIds = adIds;
            if (manager.getLoadCallback(saveAdIds) != null) {
                manager.getLoadCallback(saveAdIds).onAdLoaded(rewardedAd);
            }
            manager.removeLoadCallback(saveAdIds);

            //Trả quảng cáo cho callback đang chờ rồi xoá nó
            AdmobRewardAd admobRewardAd = new AdmobRewardAd(rewardedAd);
            ILoadCallback pendingCallback = manager.pendingCallback;
            if (pendingCallback != null) {
                pendingCallback.onLoaded(admobRewardAd);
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
