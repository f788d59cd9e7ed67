/*
 * Listener used by openAccountWithAd. When the ad is shown, it increments
 * InterAdHelper.accountAdCount, making the counter even so the next call skips the ad. When the ad
 * closes, it starts the stored intent. finishAfterClose is always false, so the calling activity
 * stays open.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.app.Activity;
import android.content.Intent;

import com.widget.pal.livepic.photo.note.widgether.AbstractEncoder;

class OpenAfterAccountAdListener extends AbstractEncoder {
    public final Intent intent;
    public final Activity activity;
    public final boolean finishAfterClose;

    public OpenAfterAccountAdListener(Intent intent, Activity activity) {
        super(0);
        this.intent = intent;
        this.activity = activity;
        this.finishAfterClose = false;
    }

    @Override
    public final void onAdShowed() {
        InterAdHelper.accountAdCount = InterAdHelper.accountAdCount + 1;
    }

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
