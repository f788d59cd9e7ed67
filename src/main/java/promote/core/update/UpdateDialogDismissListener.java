/*
 * Listener for an Android dialog's dismissal; its single onDismiss callback is final here.
 */
package promote.core.update;

import android.content.DialogInterface;

    public class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {

        @Override
        public final void onDismiss(DialogInterface dialog) {
            throw null;
        }

    }
