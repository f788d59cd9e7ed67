/*
 * Ad listener that finishes its activity when the ad closes. The only constructor leaves intent
 * null and finishAfterClose true, so no new activity is started.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.app.Activity;
import android.content.Intent;

import com.widget.pal.livepic.photo.note.widgether.AbstractEncoder;

class FinishAfterBackToHistoryAdListener extends AbstractEncoder {
    public final Intent intent;
    public final Activity activity;
    public final boolean finishAfterClose;

    public FinishAfterBackToHistoryAdListener(Activity activity) {
        super(0);
        this.intent = null;
        this.activity = activity;
        this.finishAfterClose = true;
    }

    /**
     * Runs the same way whatever the success flag is.
     */
    @Override
    public final void onAdClosed(boolean success) {
        Intent intent = this.intent;
        Activity activity = this.activity;
        if (intent != null) {
            activity.startActivity(intent);
        }
        if (finishAfterClose) {
            activity.finish();
        }
    }
}
