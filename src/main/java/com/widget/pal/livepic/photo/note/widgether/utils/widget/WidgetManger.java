package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import android.content.Context;
import android.text.TextUtils;

import com.widget.pal.livepic.photo.note.widgether.WidgetRefreshConsumer;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetShareDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The signed-in user's widget rows: saving a placed widget, reading them back, and clearing the
 * unread badges once the user has seen the items. MyWidgetProvider draws the rows.
 */
public class WidgetManger {
    private static final WidgetManger instance = new WidgetManger();

    public static WidgetManger getInstance() {
        return instance;
    }

    /**
     * Hands the user's widget rows, newest first, to consumer on the main thread.
     */
    public void loadSavedWidgets(Context context, Consumer<List<WidgetEntity>> consumer) {
        WidgetDatabase.Companion.getDatabase(context).widgetDao()
                .getWidgetsByUserId(AccountManager.getSavedUserId(context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    /**
     * Saves widgetId for the user, bound to friendUserId (everyone when null or empty), showing the
     * newest item received from that friend (or from anyone), then runs onSaved on the main thread.
     */
    public static void saveWidget(Context context, int widgetId, String friendUserId, Action onSaved) {
        String userId = AccountManager.getSavedUserId(context);
        String friendId = friendUserId == null ? "" : friendUserId;
        WidgetDatabase database = WidgetDatabase.Companion.getDatabase(context);
        WidgetShareDao shareDao = database.widgetShareDao();
        Single<WidgetShareHistory> newest = TextUtils.isEmpty(friendId)
                ? shareDao.getLatestReceived(userId) : shareDao.getLatestFromFriend(userId, friendId);
        newest.map(WidgetShareHistory::getUri).onErrorReturnItem("")
                .flatMapCompletable(path -> {
                    WidgetEntity entity = new WidgetEntity(userId, friendId, widgetId, false);
                    entity.setCurrentShowPath(path);
                    return database.widgetDao().insertWidgets(entity);
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSaved, Throwable::printStackTrace);
    }

    /**
     * Everything the user received counts as seen: every widget loses its badge.
     */
    public void clearSharedWidgets(Context context) {
        String userId = AccountManager.getSavedUserId(context);
        refreshAfter(context, userId, WidgetDatabase.Companion.getDatabase(context).widgetShareDao().markAllRead(userId));
    }

    /**
     * What friendUserId sent counts as seen: the badges drop that friend's items.
     */
    public void removeSharedWidget(Context context, String friendUserId) {
        String userId = AccountManager.getSavedUserId(context);
        refreshAfter(context, userId, WidgetDatabase.Companion.getDatabase(context).widgetShareDao().markConversationRead(friendUserId, userId));
    }

    // The widget rows don't change, so the user's widgets are redrawn here.
    private static void refreshAfter(Context context, String userId, Completable markRead) {
        Context appContext = context.getApplicationContext();
        markRead.andThen(WidgetDatabase.Companion.getDatabase(appContext).widgetDao().getWidgetsByUserId(userId))
                .subscribeOn(Schedulers.io())
                .subscribe(new WidgetRefreshConsumer(appContext), Throwable::printStackTrace);
    }
}
