/*
 * Holds one static ad unit object per ad format; AdInitConfigManager builds the SDK configuration
 * from these shared fields.
 */
package com.widget.pal.livepic.photo.note.widgether.ad;

import com.widget.pal.livepic.photo.note.widgether.AdUnit;

// 全局广告配置
public class AdConfig {

    public static final AdUnit splashUnitId  = new AdUnit("");
    public static final AdUnit openAdUnitId  = new AdUnit("");
    public static final AdUnit interstitialUnitId = new AdUnit("");
    public static final AdUnit bannerUnitId = new AdUnit("");
    public static final AdUnit switchUnitId = new AdUnit("");

}
