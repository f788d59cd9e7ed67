package studio.zenbeno.util;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;

/**
 * View click handler that starts RateHelper's rating for the activity passed at construction; the
 * clicked view itself is ignored.
 */
class RateAppClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public RateAppClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RateHelper.rateApp(activity);
    }

}
