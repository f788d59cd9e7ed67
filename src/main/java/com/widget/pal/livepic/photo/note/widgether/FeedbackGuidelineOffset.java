package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;

/**
 * The status bar's height, where a screen drawn under the status bar sets its title guideline
 * (offset and statusBarHeight hold the same value).
 */
public final class FeedbackGuidelineOffset {
    public final int offset;
    public final int statusBarHeight;

    public FeedbackGuidelineOffset(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        offset = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        statusBarHeight = offset;
    }
}
