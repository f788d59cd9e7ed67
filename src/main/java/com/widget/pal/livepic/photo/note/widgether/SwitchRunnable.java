/*
 * Holds a kind number, a target and a payload, and when run hands them to the one call selected by
 * kind. Most cases pass both to a static method of a view, player, network, surface or ad library
 * class. Case 13 calls notifyEvent on the target alone, and every kind outside 0 to 16 falls to
 * BiddingBaseManager.b. Each case casts to its own types, so a wrong pair fails with
 * ClassCastException only when run executes, not when the instance is built.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the case in run; 0 to 16 are distinct branches and any other value takes the
     * default.
     */
    public final int kind;
    public final Object target;
    public final Object payload;


    /**
     * target and payload must match the types the chosen case casts them to.
     */
    public SwitchRunnable(
            int kind,
            Object target,
            Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The payload is an array of views here.
                ViewTransition.a((ViewTransition) target, (View[]) payload);
                break;
            case 1:
                SimpleBasePlayer.C((SimpleBasePlayer) target, (PlayerCommandListener) payload);
                break;
            case 2:
                NetworkTypeObserver.a((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) payload);
                break;
            case 3:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target, (SurfaceTexture) payload);
                break;
            case 4:
                com.applovin.exoplayer2.b.g.a.a((com.applovin.exoplayer2.b.g.a) target, (Exception) payload);
                break;
            case 5:
                com.applovin.exoplayer2.d.g.a.d((com.applovin.exoplayer2.d.g.a) target, (com.applovin.exoplayer2.d.g) payload);
                break;
            case 6:
                com.applovin.exoplayer2.l.w.a((com.applovin.exoplayer2.l.w) target, (com.applovin.exoplayer2.l.w.b) payload);
                break;
            case 7:
                com.applovin.exoplayer2.m.n.a.d((com.applovin.exoplayer2.m.n.a) target, (Exception) payload);
                break;
            case 8:
                com.applovin.impl.adview.b.l((com.applovin.impl.adview.b) target, (MotionEvent) payload);
                break;
            case 9:
                com.applovin.impl.mediation.g.c((com.applovin.impl.mediation.g) target, (Activity) payload);
                break;
            case 10:
                com.applovin.impl.sdk.o.b((com.applovin.impl.sdk.o) target, (AppLovinBidTokenCollectionListener) payload);
                break;
            case 11:
                // Here the target is a plain ImageView and the payload a Bitmap.
                com.applovin.impl.sdk.utils.l.b((ImageView) target, (Bitmap) payload);
                break;
            case 12:
                // In this case the target is a listener and the payload a String.
                com.applovin.impl.sdk.utils.m.E((AppLovinBidTokenCollectionListener) target, (String) payload);
                break;
            // Only the target is used; the payload is ignored and may be null.
            case 13:
                ((AdEventNotifier) target).notifyEvent();
                break;
            case 14:
                com.inmobi.media.g6.b((com.inmobi.media.g6) target, (String) payload);
                break;
            case 15:
                com.inmobi.media.gb.a((com.inmobi.media.gb) target, (String) payload);
                break;
            case 16:
                com.inmobi.media.n6.a((com.inmobi.media.n6) target, (com.inmobi.media.b2) payload);
                break;
            default:
                // Reached for negative kinds and for anything above 16.
                BiddingBaseManager.b((BiddingBaseManager) target, (String) payload);
                break;
        }
    }
}
