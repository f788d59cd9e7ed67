/*
 * Copies the headline, images, body, icon, call to action, advertiser, rating, store, price and
 * video controller of a UnifiedNativeAd into this mapper at construction. It also sets both
 * override flags, for impression recording and for click handling. trackViews hands the views to
 * the base implementation only when the container is a zzg view.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

/**
 * 原生广告映射器
 */
public final class NativeAdMapper extends UnifiedNativeAdMapper
{
	/**
     * 初始化方法
	 *
     * @param it 原生广告
     */
	public NativeAdMapper( UnifiedNativeAd it )
	{
		setHeadline( it.getHeadline() );
        setImages( it.getImages() );
        setBody( it.getBody() );
        setIcon( it.getIcon() );
        setCallToAction( it.getCallToAction() );
        setAdvertiser( it.getAdvertiser() );
        setStarRating( it.getStarRating() );
        setStore( it.getStore() );
        setPrice( it.getPrice() );
        zzd( it.zza() );
        setOverrideImpressionRecording(true);
        setOverrideClickHandling( true );
        zze( it.getVideoController());
	}
	
	@Override
    public final void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews)
	{
		if ( containerView instanceof zzg)
		{
			zzg nativeView        = (zzg) containerView;
            super.trackViews( containerView, clickableAssetViews, nonClickableAssetViews );
		}
		else
        {
            // For any other container, a NullPointerException is thrown if zze.zza holds an entry
            // for it; otherwise nothing is tracked.
            if ( ( zze ) zze.zza.get( containerView ) != null ) throw null;
        }
	}
}
