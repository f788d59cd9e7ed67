/*
 * Receives the widget rows found for the configured widget id. A non-empty result switches the
 * presenter to edit mode and keeps the first row. It records that row's friend id once, then loads
 * history for that friend, or the latest received items when the id is empty. A null or empty
 * result means create mode and loads the latest items.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.text.TextUtils;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

class WidgetEntitiesConsumer implements Consumer {
	public final WidgetConfigPresenter presenter;

	@Override
	public final void accept(Object result) throws Throwable {
		List<WidgetEntity> widgetEntities= (List<WidgetEntity>)result;
		{
			if (widgetEntities != null && !(widgetEntities.isEmpty())) {
					presenter.isCreateFlow = false;
					// When several rows match, only the first is used.
					presenter.widgetEntity = widgetEntities.get(0);
					String friendUserId = presenter.widgetEntity.getFriendUserId();
					// Only the first result sets initialFriendUserId; later results leave it as it
					// is.
					if (presenter.isFirstLoad) {
						presenter.isFirstLoad = false;
						presenter.initialFriendUserId = friendUserId;
					}
					if (TextUtils.isEmpty(friendUserId)) {
						presenter.loadLatestWidget();
					} else {
						presenter.loadWidgetByFriend(friendUserId);
					}
				} else {
					presenter.isCreateFlow = true;
					presenter.loadLatestWidget();
				}
			}
	}

	public WidgetEntitiesConsumer(WidgetConfigPresenter presenter) {
		this.presenter = presenter;
	}
}
