/*
 * Relays full-screen interstitial events to a mediation listener: when the content is shown it
 * reports onAdOpened, and when it is dismissed it reports onAdClosed. Each report passes the
 * stored adapter as the source, so both references must be set at construction. Other
 * FullScreenContentCallback events keep the base class behaviour.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * 插页广告回调
 */
@VisibleForTesting
public final class InterstitialCallback extends FullScreenContentCallback
{
	@VisibleForTesting
    public final AbstractAdViewAdapter adapter;
    @VisibleForTesting
    public final MediationInterstitialListener listener;
    
    // 初始化方法
    public InterstitialCallback(AbstractAdViewAdapter it1 , MediationInterstitialListener it2 )
    {
    	adapter  = it1;
    	listener = it2;
    }
    
    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public final void onAdDismissedFullScreenContent()
    {
    	listener.onAdClosed( adapter );
    }
	
	/**
     * Called when fullscreen content is shown.
     */
    @Override
    public final void onAdShowedFullScreenContent()
    {
    	listener.onAdOpened( adapter ); 
    }
    
}
