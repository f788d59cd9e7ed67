/*
 * Gives only the last item of the list a bottom offset equal to spacing.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SendToItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SendToItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = parent.getAdapter().getItemCount();

        // The layout position is compared with the adapter's count, so an adapter must be set.
        if (parent.getChildLayoutPosition(view) == itemCount - 1) {
            outRect.bottom = spacing;
        }
    }
}
