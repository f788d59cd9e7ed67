/*
 * A single Runnable dispatches on an integer type set at construction, calling one lifecycle, Room
 * or ad SDK method on the target. Types 0 to 20 each map to exactly one call. Any other type
 * treats the target as an AdActivityHost and shuts it down. The target must match the cast for its
 * type, or run throws ClassCastException.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.QueryInterceptorStatement;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.inmobi.ads.controllers.a$f;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.banners.BannerView;
import com.vungle.ads.b$a;

public final class RunnableDispatcher implements Runnable {
    public final int type;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        // Each case casts the target to the class its call needs and returns at once, so no case
        // falls through.
        switch (i) {
            case 0:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) obj);
                return;
            case 1:
                QueryInterceptorStatement.b((QueryInterceptorStatement) obj);
                return;
            case 2:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) obj);
                return;
            case 3:
                com.applovin.exoplayer2.ui.f view = (com.applovin.exoplayer2.ui.f) obj;
                view.nt();
                return;
            case 4:
                com.applovin.impl.adview.activity.b.f.p((com.applovin.impl.adview.activity.b.f) obj);
                return;
            case 5:
                com.applovin.impl.adview.b.q((com.applovin.impl.adview.b) obj);
                return;
            case 6:
                com.applovin.impl.mediation.d.f.h((com.applovin.impl.mediation.d.f) obj);
                return;
            case 7:
                com.applovin.impl.mediation.nativeAds.a.c.a((com.applovin.impl.mediation.nativeAds.a.c) obj);
                return;
            case 8:
                com.applovin.impl.sdk.a.f.a((com.applovin.impl.sdk.a.f) obj);
                return;
            case 9:
                com.applovin.impl.sdk.a.h.m((com.applovin.impl.sdk.a.h) obj);
                return;
            case 10:
                com.applovin.impl.sdk.n.j((com.applovin.impl.sdk.n) obj);
                return;
            case 11:
                com.applovin.impl.sdk.utils.u.e((com.applovin.impl.sdk.utils.u.a) obj);
                return;
            case 12:
                a$f.b((com.inmobi.ads.controllers.a) obj);
                return;
            case 13:
                com.inmobi.media.a.b((com.inmobi.media.a) obj);
                return;
            case 14:
                com.inmobi.media.d6.d((com.inmobi.media.d6) obj);
                return;
            case 15:
                com.inmobi.media.eb.b((com.inmobi.media.eb) obj);
                return;
            case 16:
                com.inmobi.media.g6.c((com.inmobi.media.g6) obj);
                return;
            case 17:
                com.inmobi.media.m1.e((com.inmobi.media.m1) obj);
                return;
            case 18:
                LoadOperationState.a((LoadOperationState) obj);
                return;
            case 19:
                BannerView.a((BannerView) obj);
                return;
            case 20:
                b$a.c((com.vungle.ads.b) obj);
                return;
            default:
                // Stop callbacks fire only when activeCount is 0. With any other count they are
                // skipped, but the host is still cleaned up and finished.
                if (((AdActivityHost) obj).activeCount == 0) {
                    AdActivityHost adActivityHost = (AdActivityHost) obj;
                    // stopped is set before the callbacks run, so each callback already sees the
                    // host as stopped.
                    adActivityHost.stopped = true;
                    AdDebugLogger.log(new byte[]{}, new byte[]{});
                    for (HostCallback callback : adActivityHost.callbacks) {
                        // Null entries in the callback list are skipped.
                        if (callback != null) {
                            callback.onStop();
                        }
                    }
                    // state is static, so this value is shared by every host.
                    AdActivityHost.state = 3;
                }
                ((AdActivityHost) obj).cleanup();
                ((AdActivityHost) obj).finish();
                return;
        }
    }

    /**
     * The target comes first and the type second.
     */
    public RunnableDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
