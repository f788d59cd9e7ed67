/*
 * Dialog button callback that only dismisses its dialog, whichever button it is attached to; it
 * triggers nothing else.
 */
package studio.zenbeno.util;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class RateDialogDismissCallback implements MaterialDialog.SingleButtonCallback {

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
    }

}
