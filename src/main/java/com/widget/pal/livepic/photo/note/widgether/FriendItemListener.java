package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.base.adapter.AbsBaseAdapter;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;

/**
 * A tap on a category (a friend, or null for all) of the history screen selects it and closes the
 * list.
 */
public final class FriendItemListener implements AbsBaseAdapter.OnItemClickListener {
    public final WidgetShareHistoryActivity activity;

    public FriendItemListener(WidgetShareHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Object currentItem) {
        activity.presenter.selectCategory((FriendRecord) currentItem);
        activity.toggleCategoryList();
    }
}
