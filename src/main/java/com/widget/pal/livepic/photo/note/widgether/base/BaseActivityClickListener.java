/*
 * Click listener whose onClick ends every call by throwing a NullPointerException.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import android.view.View;

class BaseActivityClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        throw null;
    }
}
