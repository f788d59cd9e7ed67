/*
 * Mirrors FriendManager's friend list into the presenter's friendBeans, then re-evaluates the
 * history screen's clear button.
 */
package com.widget.pal.livepic.photo.note.widgether;

import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.WidgetShareHistoryPresenter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;

import java.util.ArrayList;

/**
 * The history screen follows the friend list: who is still a friend decides the clear button.
 */
public final class FriendListChangeListener implements FriendManager.OnFriendListChangeListener {
    public final WidgetShareHistoryPresenter presenter;

    public FriendListChangeListener(WidgetShareHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFriendsChanged(ArrayList friendList) {
        // Cleared first, so a null list empties friendBeans instead of keeping old friends.
        presenter.friendBeans.clear();
        if (friendList != null) {
            // Unchecked cast: each element is taken to be a FriendBean.
            presenter.friendBeans.addAll((ArrayList<FriendBean>) friendList);
        }
        // friendBeans is updated even with no view, so it is current when one attaches; only the
        // button needs the view.
        if (presenter.isViewAttached()) {
            presenter.updateClearButton();
        }
    }
}
