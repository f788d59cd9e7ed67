/*
 * Builds the history screen's category list from the user's friend records and replaces the
 * FriendAdapter's items with it.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetShareHistoryPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.FriendAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The history screen's categories: "all" (a null row, which FriendAdapter draws as all friends)
 * followed by the user's friend records.
 */
public final class HistoryListConsumer implements Consumer<List<FriendRecord>> {
    public final WidgetShareHistoryPresenter presenter;

    public HistoryListConsumer(WidgetShareHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<FriendRecord> records) {
        // A result that arrives after the screen detached is dropped.
        if (!presenter.isViewAttached()) {
            return;
        }
        // A new list each time, so the query's records list itself is not changed.
        ArrayList<FriendRecord> categories = new ArrayList<>();
        // The leading null is the "all" row; FriendItemListener passes it to selectCategory, so
        // position 0 selects all friends.
        categories.add(null);
        categories.addAll(records);
        FriendAdapter adapter = presenter.getView().friendAdapter;
        adapter.updateItems(categories);
    }
}
