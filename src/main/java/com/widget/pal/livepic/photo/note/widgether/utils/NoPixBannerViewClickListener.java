package com.widget.pal.livepic.photo.note.widgether.utils;

import android.app.Activity;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.AdRouter;

class NoPixBannerViewClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String url;

    /**
     * The page key is fixed here. Keep it identical to the one in NoPixBannerButtonClickListener so
     * the view and the button open the same page.
     */
    public NoPixBannerViewClickListener(Activity activity) {
        this.activity = activity;
        url = "examplestudio_app_widgetpage";
    }

    @Override
    public final void onClick(View view) {
        String url = this.url;
        AdRouter.openPage(activity, url);
    }
}
