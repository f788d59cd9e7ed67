/*
 * Spaces the cells of a GridLayoutManager list by splitting each column gap between the two
 * neighbouring cells, so every cell gives up the same width.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid: horizontalGap between columns, verticalGap between rows, none
 * on the outer edges.
 */
public class GridGapItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalGap;
    public final int verticalGap;

    public GridGapItemDecoration(int horizontalGap, int verticalGap) {
        this.horizontalGap = horizontalGap;
        this.verticalGap = verticalGap;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Requires a GridLayoutManager, and the column maths assumes every item spans one column.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        // During animations an item can lack an adapter position, so its layout position is used
        // instead; a view with neither gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With spanCount 3 and horizontalGap 30, the columns get left/right offsets of 0/20, 10/10
        // and 20/0. Each gap is then 30 and each cell is 20 narrower.
        outRect.left = column * horizontalGap / spanCount;
        outRect.right = horizontalGap - (column + 1) * horizontalGap / spanCount;
        // Only the first row, positions below spanCount, has no top gap.
        outRect.top = position >= spanCount ? verticalGap : 0;
    }
}
