/*
 * Handles the friend list request for the widget configuration screen. It shows the loading dialog
 * on start and hides it on finish. On success it rebuilds the presenter's friend list with a
 * leading entry that has empty ids, view type 1 and the checked flag. It then selects a friend to
 * match the stored widget, if one is loaded. Errors are ignored.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.text.TextUtils;

import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.ArrayList;
import java.util.List;

class WidgetConfigFriendListCallback implements OkHttpResponseCallback<List<FriendBean>> {
	public final WidgetConfigPresenter presenter;

	@Override
	public final void onFinish() {
		if (presenter.isViewAttached()) {
			presenter.getView().dismissLoadingDialog();
		}
	}

	@Override
	public final void onStart() {
		if (presenter.isViewAttached()) {
			presenter.getView().showLoadingDialog();
		}
	}

	@Override
	public final void onSuccess(List<FriendBean> result) {
		List<FriendBean> response= result;
		{
			if (presenter.isViewAttached()) {
					// Each success replaces the list, so index 0 is always the empty-id entry and
					// response items follow from index 1.
					presenter.friends = new ArrayList<FriendBean>();
					FriendBean allFriend= new FriendBean();
					allFriend.setFriendUserId("");
					allFriend.setUserId("");
					allFriend.setViewType(1);
					allFriend.setChecked(true);
					presenter.friends.add(allFriend);
					// A null or empty response leaves only the leading entry.
					if (response != null && response.size() > 0) {
						presenter.friends.addAll(response);
					}
					// If the widget row lookup has not finished yet, widgetEntity is null and no
					// friend is selected here.
					if (presenter.widgetEntity != null) {
						String friendUserId = presenter.widgetEntity.getFriendUserId();
						// A widget saved without a friend id selects the leading empty-id entry.
						if (TextUtils.isEmpty(friendUserId)) {
							presenter.selectedFriend = presenter.friends.get(0);
							presenter.getView().showSelectedFriend(presenter.friends.get(0));
						} else {
							if (response != null && response.size() > 0) {
								// Only the response is searched, so the leading entry cannot
								// match; the first equal id wins, and with no match selectedFriend
								// stays as it was.
								for (int i = 0; i < response.size(); i++) {
									String friendId = response.get(i).getFriendUserId();
									if (!(TextUtils.isEmpty(friendUserId)) && !(TextUtils.isEmpty(friendId)) && friendUserId.equals(friendId)) {
										presenter.selectedFriend = response.get(i);
										presenter.getView().showSelectedFriend(response.get(i));
										break;
									}
								}
							}
						}
					}
				}
			}
	}

	public WidgetConfigFriendListCallback(WidgetConfigPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * A failed request leaves the friend list and the selection unchanged.
	 */
	@Override
	public final void onError(int errorNo, String strMsg) {}
}
