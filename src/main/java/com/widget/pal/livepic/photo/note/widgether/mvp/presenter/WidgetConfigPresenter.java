/*
 * Drives the widget configuration screen. On view ready it reads the widget id from the launching
 * intent, then starts a database lookup of that widget's row and a friend list request. The
 * lookup's consumer chooses create or edit mode and loads share history, either for the stored
 * friend or the latest received items. showShareHistories renders a history list and marks the
 * current item. addWidgetToHome stores a widget row from the chosen friend and history item, or
 * saves only the friend when no item is selected. The Rx consumers share state with this class
 * through its public fields.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.rxjava3.schedulers.Schedulers;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.widget.pal.livepic.photo.note.widgether.ErrorConsumer;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.FriendWidgetConsumer;
import com.widget.pal.livepic.photo.note.widgether.PresenterListConsumer;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.WidgetConfigContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.WidgetConfigModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetConfigActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.Analytics;
import com.widget.pal.livepic.photo.note.widgether.utils.UriUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetManger;

import java.util.ArrayList;
import java.util.List;

public class WidgetConfigPresenter extends BasePresenter<WidgetConfigModel, WidgetConfigActivity>
        implements WidgetConfigContract.Presenter {

    /**
     * Stays 0 when the intent has no extras; with extras but no id key it becomes
     * INVALID_APPWIDGET_ID.
     */
    public int appWidgetId;
    public List<WidgetShareHistory> shareHistories;
    /**
     * Filled by the friend list callback, with the empty-id entry first.
     */
    public List<FriendBean> friends;

    /**
     * Set to an empty-id entry in onViewReady, so addWidgetToHome can read its id before the
     * friend list arrives.
     */
    public FriendBean selectedFriend;
    public WidgetShareHistory selectedHistory;

    /**
     * Zero logs the latest-content click in addWidgetToHome; any other value logs default or
     * previous content, chosen by whether the uri is empty.
     */
    public int contentMode;

    /**
     * WidgetEntitiesConsumer sets this false when a stored row exists and true when none does.
     */
    public boolean isCreateFlow = true;
    public WidgetEntity widgetEntity;


    /**
     * These two flags let initialFriendUserId and initialUri be captured only on the first load,
     * so later reloads keep the first values.
     */
    public boolean isFirstLoad = true;
    public boolean isFirstUri = true;
    public String initialFriendUserId = "";
    public String initialUri = "";
    /** Read by the screen's back handling; nothing sets it, so back compares the selections. */
    public boolean hasChanged;

    @Override
    public final void onViewReady() {

        // Gives the selection a non-null value from the start.
        selectedFriend = new FriendBean();
        selectedFriend.setFriendUserId("");
        selectedFriend.setViewType(1);

            Intent intent = model.getIntent();
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
                int extra = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            }

            // The lookup runs on the io scheduler and its result comes back on the main thread,
            // where WidgetEntitiesConsumer chooses the mode and starts the history load.
            WidgetDatabase.Companion.getDatabase(getView()).widgetDao().getWidgetById(appWidgetId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WidgetEntitiesConsumer(this), new ErrorConsumer(0));

            // Started without waiting for the lookup above, so the friend list and the widget row
            // can arrive in either order.
            ApiManager.getFriendList(getView(), AccountManager.getSavedUserId(getView()), new WidgetConfigFriendListCallback(this));


    }

    public final void showShareHistories(List<WidgetShareHistory> histories) {

        if (histories != null && !histories.isEmpty()) {
            if (isCreateFlow) {
                Analytics.logEvent("edit_widget_page_display", "create,with_content");
            } else {
                Analytics.logEvent("edit_widget_page_display", "setup,with_content");
            }

            String basePath = UriUtils.getResourceUri();
            // Adds an image entry to the caller's list whose uri is the resource uri;
            // addWidgetToHome saves a selection with that uri as a sticker widget.
            histories.add(new WidgetShareHistory(basePath, "", "", "", System.currentTimeMillis(), MimeType.IMAGE));

            // Defaults to the first entry; the loop keeps the last match, so if entries 1 and 3
            // both equal currentShowPath, entry 3 is checked.
            int checkIndex = 0;
            // With no stored widget row, nothing is checked and selectedHistory keeps its earlier
            // value.
            if (widgetEntity != null) {
                String currentShowPath = widgetEntity.getCurrentShowPath();

                for (int i = 0; i < histories.size(); i++) {
                    String uri = histories.get(i).getUri();
                    if (!TextUtils.isEmpty(uri) && !TextUtils.isEmpty(currentShowPath) && uri.equals(currentShowPath)) {
                        checkIndex = i;
                    }
                }

                selectedHistory = histories.get(checkIndex);
                if (isFirstUri) {
                    isFirstUri = false;
                    initialUri = selectedHistory.getUri();
                }

                histories.get(checkIndex).setChecked(true);
            }

            shareHistories = histories;
            getView().binding.clEmpty.setVisibility(View.GONE);
            getView().adapter.updateItems(shareHistories);
        } else {

            if (isCreateFlow) {
                Analytics.logEvent("edit_widget_page_display", "create,without_content");
            } else {
                Analytics.logEvent("edit_widget_page_display", "setup,without_content");
            }

            // Clearing the selection sends addWidgetToHome down the branch that saves only the
            // friend.
            selectedHistory = null;
            getView().binding.clEmpty.setVisibility(View.VISIBLE);
            getView().adapter.updateItems(new ArrayList());
        }
    }

    /**
     * 加载当前用户的分享记录
     */
    public final void loadLatestWidget() {
        String userId = AccountManager.getSavedUserId(getView());
        // Takes the signed-in user's most recent received shares; its results go to
        // PresenterListConsumer on the main thread.
        WidgetDatabase.Companion.getDatabase(getView()).widgetShareDao().getRecentReceived(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterListConsumer(this), new ErrorConsumer(1));
    }

    /**
     * 加载与指定好友的分享记录
     */
    public final void loadWidgetByFriend(String friendUserId) {
        String userId = AccountManager.getSavedUserId(getView());
        // Narrows the history to shares from one sender, with the result handled by
        // FriendWidgetConsumer on the main thread.
        WidgetDatabase.Companion.getDatabase(getView()).widgetShareDao().getRecentFromSender(userId, friendUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendWidgetConsumer(this), new ErrorConsumer(0));
    }


    public final void addWidgetToHome() {

        Analytics.logEvent("add_widget_success", "out_of_app");

        // The first branch writes a full widget row; the second saves only the friend for this
        // widget id.
        if (selectedHistory != null) {

            if (contentMode == 0) {
                Analytics.logEvent("edit_widget_page_click", "lastest_content");
            } else {
                if (TextUtils.isEmpty(selectedHistory.getUri())) {
                    Analytics.logEvent("edit_widget_page_click", "default_content");
                } else {
                    Analytics.logEvent("edit_widget_page_click", "previous_content");
                }
            }

            String basePath = UriUtils.getResourceUri();

            // Equal to the entry appended in showShareHistories means the widget shows a sticker,
            // not a shared item.
            boolean isSticker = selectedHistory.getUri().equals(basePath);

            WidgetManger manger = WidgetManger.getInstance();
            Context context = getView();
            String friendUserIdToSave = selectedFriend.getFriendUserId();
            String uri = selectedHistory.getUri();
            WidgetEntityInsertedAction onSaved = new WidgetEntityInsertedAction();
            manger.getClass();
            WidgetDao dao = WidgetDatabase.Companion.getDatabase(context).widgetDao();
            // The row's owner comes from the "save_user_id" preference and is empty if that is not
            // set.
            String userId = PrefHelper.getString(context, "save_user_id", "");
            WidgetEntity entity = new WidgetEntity(userId, friendUserIdToSave, appWidgetId, isSticker);
            entity.setCurrentShowPath(uri);
            // Insert runs on the io scheduler; its completion action does nothing, so nothing here
            // waits for the write.
            dao.insertWidgets(new WidgetEntity[]{entity}).subscribeOn(Schedulers.io()).subscribe(onSaved);

            String friendUserId = selectedFriend.getFriendUserId();
            String friendFilePath = selectedFriend.getFriendFilePath();
            if (TextUtils.isEmpty(friendUserId)) {
                if (friends != null) {
                    for (int i = 0; i < friends.size(); i++) {
                        if (friends.get(i).getFriendUserId().equals(selectedHistory.getSenderUserId())) {
                            friendFilePath = friends.get(i).getFriendFilePath();
                        }
                    }
                }
            }
        } else {
            WidgetManger manger = WidgetManger.getInstance();
            Context context = getView();
            String friendUserId = selectedFriend.getFriendUserId();
            WidgetSavedAction onSaved = new WidgetSavedAction();
            manger.getClass();
            // Saves only the appWidgetId and friend id; its completion action does nothing.
            WidgetManger.saveWidget(context, appWidgetId, friendUserId, onSaved);
        }
    }

}
