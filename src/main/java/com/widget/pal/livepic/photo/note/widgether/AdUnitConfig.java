package com.widget.pal.livepic.photo.note.widgether;

/**
 * The splash ad's config (AdConfigProvider.getConfig): its unit, and its type, 2 for the app open
 * format (shown through AdDisplayer), otherwise an interstitial.
 */
public class AdUnitConfig {
    public AdUnit defaultUnit;
    public int type;
}
