/*
 * Runnable that stores up to three objects and a kind number, and in run casts them and passes
 * them to one static SDK callback chosen by kind. Kinds 0 to 4 each select one target, and every
 * other value falls to the default. The second constructor takes the String as second and the Enum
 * as third, matching kind 4 and the default branch, which pass third before second. If the stored
 * objects do not match the types the chosen branch casts to, run throws ClassCastException.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;

import org.json.JSONObject;

public final class CallbackRunner implements Runnable {
    public final int kind;
    public final Object third;
    public final Object second;
    public final Object first;

    public CallbackRunner(Object first, Object second, Object third,int kind) {
        this.kind=kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same field layout as the first constructor: the String is stored in second and the Enum in
     * third.
     */
    public CallbackRunner(Object first, Enum third, String second,int kind) {
        this.kind=kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch(kind){
            case 0:
                com.applovin.impl.sdk.utils.m.z((MaxAdReviewListener) first, (String) second, (MaxAd) third);
                break;
            case 1:
                com.inmobi.ads.controllers.a.a((com.inmobi.ads.controllers.a) first, (InMobiEvent) second, (InMobiPayload) third);
                break;
            case 2:
                com.inmobi.media.eb.a((com.inmobi.media.eb) first, (com.inmobi.media.w6) second, (JSONObject) third);
                break;
            case 3:
                com.inmobi.media.g6.c((com.inmobi.media.g6) first, (String) second, (String) third);
                break;
            case 4:
                // The error enum in third is passed before the message in second, unlike the order
                // the fields are declared in.
                ShowModuleDecoratorTimeout.a((ShowOperationState) first, (UnityAds.UnityAdsShowError) third, (String) second);
                break;
            default:
                // Reached for every kind other than 0 to 4, not only for 5.
                SdkProperties.a((IUnityAdsInitializationListener) first,(UnityAds.UnityAdsInitializationError) third, (String) second);
                break;
        }

    }
}
