package studio.zenbeno.util;

import android.view.View;

class StudioUtil$6 implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        throw null;
    }

}
