package studio.zenbeno.util;

import android.view.View;

class RateAppClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        RateHelper.rateApp(null);
        throw null;
    }

}
