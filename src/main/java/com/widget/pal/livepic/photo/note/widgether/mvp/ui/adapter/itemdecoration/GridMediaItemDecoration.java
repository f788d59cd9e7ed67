/*
 * Spaces the cells of a media grid. Every cell gets the gap from the dimension resource on top,
 * and the horizontal gap is split by column. The span count is read from the GridLayoutManager on
 * each call.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.widget.pal.livepic.photo.note.widgether.R;

public class GridMediaItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount = 3;

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int gapSize = parent.getContext().getResources().getDimensionPixelSize(R.dimen.file_pick_grid_gap_size);
        // Example: a 10 px gap and 3 spans give (30 - 1) / 3 = 9, and the middle column gets 9 / 2
        // = 4 on each side.
        int lRGap = (spanCount * gapSize - 1) / spanCount;
        int lRCenterGap = lRGap / 2;

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        int lineCount = count / spanCount;
        int row = position / spanCount;
        int col = position % spanCount;

        outRect.top = gapSize;
        // Only columns 0 and 1 have their own rules; any higher column is treated like the last of
        // three. A view with no adapter position (-1) gives col -1 and also lands in the last
        // branch.
        if (col == 0) {
            outRect.right = lRGap;
        } else if (col == 1) {
            outRect.left = lRCenterGap;
            outRect.right = lRCenterGap;
        } else {
            outRect.left = lRGap;
        }
    }
}
