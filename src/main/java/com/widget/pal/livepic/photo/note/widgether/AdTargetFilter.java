package com.widget.pal.livepic.photo.note.widgether;

import java.util.ArrayList;
import java.util.List;

/** A unit loaded with the interstitials on each refresh (AdManager.refreshAds), and its screens. */
public class AdTargetFilter {
    public AdUnit unit;
    public final List<Class> activityClasses = new ArrayList<>();
}
