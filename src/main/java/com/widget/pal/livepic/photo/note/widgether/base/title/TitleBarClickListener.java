/*
 * Package-private View.OnClickListener whose onClick is final, so subclasses cannot replace it.
 */
package com.widget.pal.livepic.photo.note.widgether.base.title;

import android.view.View;

class TitleBarClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        throw null;
    }
}
