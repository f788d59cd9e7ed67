package com.widget.pal.livepic.photo.note.widgether;

/** Hears the interstitials' loads that InitTask starts, and ends the refresh. */
public final class FetchCallback implements AdCallbacks {
    @Override
    public void onResult(boolean loaded) {
        AdRefreshScheduler.state = 0;
    }
}
