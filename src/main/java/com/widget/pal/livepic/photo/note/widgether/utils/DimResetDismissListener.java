/*
 * Undoes the window dim that PopupWindowUtils.show applies: when the popup closes, the activity
 * window's alpha is set back to fully opaque.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class DimResetDismissListener implements PopupWindow.OnDismissListener {
    public final PopupWindowUtils popupWindowUtils;
    public final Activity activity;

    @Override
    public final void onDismiss() {
        Activity activity = this.activity;
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        // The changed attributes only take effect once they are written back with setAttributes.
        activity.getWindow().setAttributes(lp);
    }

    public DimResetDismissListener(PopupWindowUtils popupWindowUtils, Activity activity) {
        this.popupWindowUtils = popupWindowUtils;
        this.activity = activity;
    }
}
