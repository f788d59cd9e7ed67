package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetShareHistoryPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The user's share history, kept under "all" and under each sender's id (the key the selected
 * category's friend id looks up), then shown for the selected category.
 */
public final class FriendListConsumer implements Consumer<List<WidgetShareHistory>> {
    public final WidgetShareHistoryPresenter presenter;

    public FriendListConsumer(WidgetShareHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<WidgetShareHistory> histories) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.historyByFriend.clear();
        presenter.historyByFriend.put("all", histories);
        for (WidgetShareHistory history : histories) {
            List<WidgetShareHistory> list = presenter.historyByFriend.get(history.getSenderUserId());
            if (list == null) {
                list = new ArrayList<>();
                presenter.historyByFriend.put(history.getSenderUserId(), list);
            }
            list.add(history);
        }
        presenter.reloadHistory();
        presenter.updateClearButton();
    }
}
