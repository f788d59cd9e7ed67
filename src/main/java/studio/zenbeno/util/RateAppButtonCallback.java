package studio.zenbeno.util;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.widget.pal.livepic.photo.note.widgether.base.BaseActivity;

/**
 * Dialog button callback that hands the stored activity to RateHelper.rateApp and then dismisses
 * the dialog whose button was pressed.
 */
class RateAppButtonCallback implements MaterialDialog.SingleButtonCallback {
    public final BaseActivity activity;

    public RateAppButtonCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        RateHelper.rateApp(activity);
        dialog.dismiss();
    }

}
