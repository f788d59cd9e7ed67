package com.widget.pal.livepic.photo.note.widgether;

import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;

/**
 * Row click of AbsBaseAdapter: hands the position bound with the row and its item to the adapter's
 * itemClickListener.
 */
public final class BaseAdapterItemClickListener implements View.OnClickListener {
    public final AbsBaseAdapter adapter;
    public final int position;

    public BaseAdapterItemClickListener(AbsBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position, adapter.items != null ? adapter.items.get(position) : null);
        }
    }
}
