/*
 * Defers one call into a media or ad library. The constructor stores a type code with an untyped
 * target and argument, and run casts both to the types that code expects and hands them to a
 * single static call. Codes 0 to 18 each have their own call, and every other code takes the
 * Vungle g$b.b branch. A code paired with objects of the wrong types fails only when run executes,
 * with ClassCastException.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.net.Uri;
import android.view.WindowInsets;
import android.widget.ImageView;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.room.QueryInterceptorDatabase;

import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.g$b;

import org.json.JSONObject;

/**
 * Runs one of several deferred calls, chosen by {@code type}.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) target, (DecoderCounters) argument);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.a((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.g((VideoRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 3:
                QueryInterceptorDatabase.k((QueryInterceptorDatabase) target, (String) argument);
                return;
            case 4:
                com.applovin.exoplayer2.m.n.a.g((com.applovin.exoplayer2.m.n.a) target, (com.applovin.exoplayer2.c.e) argument);
                return;
            case 5:
                com.applovin.impl.sdk.utils.f.a((com.applovin.impl.sdk.utils.f) target, (Runnable) argument);
                return;
            case 6:
                // Here the target is the ImageView and the argument the Uri, and the call takes
                // them in the opposite order.
                ImageView view = (ImageView) target;
                com.applovin.impl.sdk.utils.l.c((Uri) argument, view);
                return;
            case 7:
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a((NimbusMediationAdapter.NimbusAdapterAdViewListener) target, (AppLovinAd) argument);
                return;
            case 8:
                ResultProducer producer = (ResultProducer) target;
                TaskCompletionSource source = (TaskCompletionSource) argument;
                // Calling getClass throws NullPointerException for a null producer before the try
                // block, so that failure escapes run instead of reaching the task.
                producer.getClass();
                // Completes the task with the produced value, or fails it with any Exception that
                // produce throws; Errors are not caught and propagate out of run.
                try {
                    source.setResult(producer.produce());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            case 9:
                com.inmobi.ads.controllers.a.a((com.inmobi.ads.controllers.a) target, (JSONObject) argument);
                return;
            case 10:
                com.inmobi.ads.controllers.e.k((com.inmobi.ads.controllers.e) target, (InMobiAdRequestStatus) argument);
                return;
            case 11:
                com.inmobi.ads.controllers.e.j((com.inmobi.ads.controllers.e) target, (com.inmobi.media.vc) argument);
                return;
            case 12:
                com.inmobi.media.g6.a((com.inmobi.media.g6) target, (String) argument);
                return;
            case 13:
                com.inmobi.media.h2.a((com.inmobi.media.f2) target, (com.inmobi.media.e5) argument);
                return;
            case 14:
                // The target is the WindowInsets and the argument the Context, and both go to p3.a
                // in that order.
                WindowInsets insets = (WindowInsets) target;
                com.inmobi.media.p3.a(insets, (Context) argument);
                return;
            case 15:
                com.inmobi.media.s0.a((com.inmobi.media.s0) target, (ApplicationExitInfo) argument);
                return;
            case 16:
                InMobiSdk.c((SdkInitializationListener) target, (String) argument);
                return;
            case 17:
                ShowOperationState.b((ShowOperationState) target, (String) argument);
                return;
            case 18:
                com.vungle.ads.b.c((com.vungle.ads.b) target, (AdError) argument);
                return;
            // Any code not listed above lands here, including negative codes, so a mistyped code
            // runs this call with whatever objects were stored.
            default:
                g$b.b((com.vungle.ads.g) target, (AdError) argument);
                return;
        }
    }
}
