package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsMultiBaseAdapter;

/**
 * Row click of AbsMultiBaseAdapter: hands the item bound with the row to the adapter's
 * itemClickListener, when one is set.
 */
public final class MultiAdapterItemClickListener implements View.OnClickListener {
    public final AbsMultiBaseAdapter adapter;
    public final int position;

    public MultiAdapterItemClickListener(AbsMultiBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(adapter.items.get(position));
        }
    }
}
