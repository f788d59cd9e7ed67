/*
 * Adds bottom spacing under the last row of a two-column grid and leaves every other offset at
 * zero.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridStickerItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridStickerItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires an adapter to be set on the RecyclerView.
        int itemCount = parent.getAdapter().getItemCount();

        // 检查最后一行是否少于2个元素，并相应地设置间距
        if (itemCount % 2 == 0) { // 如果是偶数，检查最后两个元素
            if (parent.getChildLayoutPosition(view) == itemCount - 1) {
                outRect.bottom = spacing;
            }
            if (parent.getChildLayoutPosition(view) == itemCount - 2) {
                // 检查前一个元素是否也是最后一行的一部分
                outRect.bottom = spacing;
            }
        } else { // 如果是奇数，检查最后一个元素
            if (parent.getChildLayoutPosition(view) == itemCount - 1) {
                outRect.bottom = spacing;
            }
        }
    }
}
