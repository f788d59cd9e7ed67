package com.widget.pal.livepic.photo.note.widgether;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.MultiInstanceInvalidationClient;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.dd;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.vungle.ads.b$a;
import com.vungle.ads.g$b;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FilePickActivity;

import java.util.Map;

/**
 * kind selects the action, and target must be the type that case casts to, otherwise the cast
 * throws ClassCastException.
 */
public final class LibraryCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LibraryCallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object context = this.target;
        // Any kind of 18 or more, or a negative kind, falls to default, which treats target as a
        // FilePickActivity.
        switch (kind) {
            case 0:
                ComputableLiveData.b((ComputableLiveData) context);
                return;
            case 1:
                MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient) context);
                return;
            case 2:
                com.applovin.impl.adview.activity.b.b.o((com.applovin.impl.adview.activity.b.b) context);
                return;
            case 3:
                com.applovin.impl.adview.activity.b.f.s((com.applovin.impl.adview.activity.b.f) context);
                return;
            case 4:
                com.applovin.impl.adview.activity.b.g.j((com.applovin.impl.adview.activity.b.g) context);
                return;
            case 5:
                com.applovin.impl.sdk.a.h.o((com.applovin.impl.sdk.a.h) context);
                return;
            case 6:
                com.applovin.impl.sdk.network.f.d((com.applovin.impl.sdk.network.f) context);
                return;
            case 7:
                MaxNativeAdView.a((MaxNativeAdView) context);
                return;
            case 8:
                com.inmobi.ads.controllers.a.d((com.inmobi.ads.controllers.a) context);
                return;
            case 9:
                com.inmobi.ads.controllers.e.u((com.inmobi.ads.controllers.e) context);
                return;
            case 10:
                dd.a((Map) context);
                return;
            case 11:
                com.inmobi.media.m1.f((com.inmobi.media.m1) context);
                return;
            case 12:
                com.inmobi.media.w7.e((com.inmobi.media.w7) context);
                return;
            case 13:
                InMobiUnifiedIdService.a((InMobiUserDataModel) context);
                return;
            case 14:
                b$a.f((com.vungle.ads.b) context);
                return;
            case 15:
                com.vungle.ads.f$a.e((com.vungle.ads.f) context);
                return;
            case 16:
                g$b.c((com.vungle.ads.g) context);
                return;
            case 17:
                com.vungle.ads.internal.presenter.a.f((com.vungle.ads.internal.presenter.a) context);
                return;
            default:
                FilePickActivity filePickActivity = (FilePickActivity) context;
                // Slides from -folderHeight to 0. For example, a folder height of 400 animates
                // from -400 to 0, bringing the panel in from above.
                filePickActivity.showFolderAnimator.setFloatValues(-filePickActivity.folderHeight, 0.0f);
                filePickActivity.showAnimatorSet.start();
                return;
        }
    }
}
