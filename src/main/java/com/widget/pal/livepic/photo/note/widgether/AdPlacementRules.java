package com.widget.pal.livepic.photo.note.widgether;

import java.util.ArrayList;
import java.util.List;

/**
 * The interstitials (AdConfigHolder): their units, tried in this order; autoInterstitial loads the
 * next one as soon as one is shown.
 */
public class AdPlacementRules {
    public final List<AdPlacementEntry> entries = new ArrayList<>();
    public boolean autoInterstitial;
}
