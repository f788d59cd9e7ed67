package com.widget.pal.livepic.photo.note.widgether;

import java.util.ArrayList;
import java.util.List;

/**
 * The open ad (AdDisplayer): its unit; the preference that switches it off (switchKey, on unless
 * set false); listener, told of each open or splash ad shown; availability, asked before each; and
 * the screens it is never shown over when the app comes to the foreground.
 */
public class AdOpenConfig {
    public AdUnit unit;
    public String switchKey;
    public AbstractEncoder listener;
    public Availability availability;
    public final List<Class> activityClasses = new ArrayList<>();
}
