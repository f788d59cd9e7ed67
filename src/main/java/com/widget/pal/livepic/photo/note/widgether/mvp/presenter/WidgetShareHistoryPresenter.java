/*
 * Loads the signed-in user's id and saved avatar URL, opens the share and friend-record DAOs, and
 * subscribes to three database streams: friend records, share history and unread shares. Each
 * stream is queried on the IO scheduler and delivered on the main thread. The first two streams go
 * to consumer classes that receive this presenter. The view picks a friend or "all" through
 * selectCategory, and reloadHistory swaps the matching list from historyByFriend into the media
 * adapter. updateClearButton then decides whether clearing is offered. All subscriptions and the
 * FriendManager listener are released when the view's lifecycle reaches onDestroy, so onViewReady
 * must run before any other method here.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.widget.pal.livepic.photo.note.widgether.R;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.widget.pal.livepic.photo.note.widgether.base.BasePresenter;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.FriendRecordDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetShareDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.widget.pal.livepic.photo.note.widgether.ErrorConsumer;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.mvp.contract.WidgetShareHistoryContract;
import com.widget.pal.livepic.photo.note.widgether.mvp.model.WidgetShareHisotryModel;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.WidgetShareHistoryActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.FriendAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.adapter.MediaAdapter;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import io.reactivex.rxjava3.functions.Consumer;
import com.widget.pal.livepic.photo.note.widgether.FriendListConsumer;
import com.widget.pal.livepic.photo.note.widgether.FriendListChangeListener;
import com.widget.pal.livepic.photo.note.widgether.HistoryListConsumer;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetManger;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WidgetShareHistoryPresenter extends BasePresenter<WidgetShareHisotryModel,
        WidgetShareHistoryActivity>
        implements WidgetShareHistoryContract.Presenter {

    /**
     * Both DAOs stay null until onViewReady assigns them from the database.
     */
    public WidgetShareDao widgetShareDao;
    public FriendRecordDao friendRecordDao;
    public String userId;
    public final boolean enabled = true;

    /**
     * Keyed by a friend's user id, or by "all" when no friend is selected. A missing key makes
     * reloadHistory show an empty list.
     */
    public final HashMap<String, List<WidgetShareHistory>> historyByFriend = new HashMap<>();

    @NonNull
    public final ArrayList<WidgetShareHistory> placeholders = new ArrayList<>();

    /**
     * Seeded from FriendManager's cache in onViewReady. updateClearButton scans it by friend user
     * id.
     */
    @NonNull
    public final ArrayList<FriendBean> friendBeans = new ArrayList<>();

    /**
     * The list currently handed to the media adapter. It is null when historyByFriend has no entry
     * for the selected key.
     */
    public List<WidgetShareHistory> history;

    /**
     * Null means the "all history" category. selectCategory compares it by reference, not with
     * equals.
     */
    @Nullable
    public FriendRecord selectedRecord = null;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public String remoteAvatarUrl;

    /**
     * Caches the visibility last applied to the clear button.
     */
    public boolean clearVisible;

    @Override
    public final void onViewReady() {
        final WidgetShareHistoryActivity view = getView();
        userId = AccountManager.getSavedUserId(view);
        remoteAvatarUrl = PrefHelper.getString(view, "PREF_KEY_REMOTE_AVATAR_URL", null);
        final WidgetDatabase widgetDatabase = WidgetDatabase.Companion.getDatabase(view);
        widgetShareDao = widgetDatabase.widgetShareDao();
        friendRecordDao = widgetDatabase.friendRecordDao();

        Disposable hisotrySubscriber;
        //noinspection SubscriberImplementation
        hisotrySubscriber = friendRecordDao.findByUserId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryListConsumer(this), new ErrorConsumer(1));

        disposables.add(hisotrySubscriber);

        FriendManager friendManager = FriendManager.getInstance();
        final ArrayList<FriendBean> cachedList = friendManager.getFriends();
        // A null or empty cache leaves friendBeans as it was, so the list starts empty.
        if (cachedList != null && !cachedList.isEmpty()) {
            friendBeans.addAll(cachedList);
        }

        // FriendManager is a shared instance that keeps its listeners. Removing this one on
        // destroy stops it from calling into this presenter after the screen is gone.
        final FriendListChangeListener listener = new FriendListChangeListener(this);
        friendManager.addListener(listener);
        view.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                friendManager.removeListener(listener);
                DefaultLifecycleObserver.super.onDestroy(owner);
            }
        });

        final Disposable historySubscriber;
        //noinspection SubscriberImplementation
        historySubscriber = widgetShareDao.getHistoryForUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendListConsumer(this), new ErrorConsumer(0));

        disposables.add(historySubscriber);

        final Consumer<List<WidgetShareHistory>> onUnread =
                new Consumer<List<WidgetShareHistory>>() {
                    @Override
                    public void accept(List<WidgetShareHistory> history) throws Throwable {
                        // Emissions that arrive with no view attached are dropped, because
                        // clearSharedWidgets needs the view as its argument.
                        if (!isViewAttached()) return;
                        // Any unread share clears the shared widgets. A null or empty result does
                        // nothing.
                        if (history != null && history.size() > 0) {
                            WidgetManger.getInstance().clearSharedWidgets(getView());
                        }
                    }
                };
        //noinspection SubscriberImplementation
        final Disposable unreadSubscriber = widgetShareDao.getUnread(AccountManager.getSavedUserId(getView()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onUnread, new ErrorConsumer(2));

        disposables.add(unreadSubscriber);

        // Disposing the composite cancels all three database subscriptions at once. In RxJava,
        // anything added to it after this point is disposed immediately.
        view.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                disposables.dispose();
                DefaultLifecycleObserver.super.onDestroy(owner);
            }
        });

        // Unless history was already set, this first call hides the clear button.
        updateClearButton();
    }

    /**
     * Rules for showing the clear button. With no history it is always hidden. With no selection
     * it shows only when the user has no friends. Selecting the user's own id shows it. For any
     * other selection it shows only if that friend is absent from friendBeans. Example: history
     * holds 3 items and friend "b" is selected; friendBeans contains "b", so the button is hidden.
     */
    public final void updateClearButton() {
        boolean clearVisible;
        if (history == null || history.isEmpty()) {
            clearVisible = false;
        } else {
            if (selectedRecord == null) {
                clearVisible = friendBeans.isEmpty();
            } else if (selectedRecord.getFriendUserId().equals(userId)) {
                clearVisible = true;
            } else {
                boolean hasFriend = false;
                for (FriendBean bean : friendBeans) {
                    if (bean.getFriendUserId().equals(selectedRecord.getFriendUserId())) {
                        hasFriend = true;
                        break;
                    }
                }
                clearVisible = !hasFriend;
            }
        }

        this.clearVisible = clearVisible;
        // INVISIBLE rather than GONE keeps the button's layout space, so nothing around it shifts.
        getView().binding.btnClearHistoryAwsh.setVisibility(clearVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public final void selectCategory(@Nullable FriendRecord record) {
        // Reference check: choosing the already selected record, or null twice, skips the reload
        // and the row refreshes.
        if (selectedRecord == record) return;

        selectedRecord = record;
        String categoryText;
        if (selectedRecord == null) {
            categoryText = getView().getString(R.string.all_history);
        } else {
            categoryText = selectedRecord.getFriendNickName();
        }
        final WidgetShareHistoryActivity view = getView();
        view.binding.tvCategory.setText(categoryText);
        // Move the selection in the friend list and refresh the old and the new row
        final FriendAdapter friendAdapter = view.friendAdapter;
        // The previous selection is read from the adapter, not from this presenter, so the row the
        // adapter last drew as selected is the one redrawn.
        final FriendRecord previousRecord = friendAdapter.selectedRecord;
        friendAdapter.selectedRecord = selectedRecord;
        final List<FriendRecord> records = friendAdapter.items;
        if (records != null) {
            boolean newFound = false;
            boolean oldFound = false;
            // The scan stops once both rows are found. A null selection matches no row, so only
            // the old row is refreshed.
            for (int i = 0; i < records.size(); i++) {
                FriendRecord item = records.get(i);
                if (!newFound && item == selectedRecord) {
                    view.friendAdapter.notifyItemChanged(i);
                    newFound = true;
                }
                if (!oldFound && item == previousRecord) {
                    view.friendAdapter.notifyItemChanged(i);
                    oldFound = true;
                }
                if (newFound && oldFound) {
                    break;
                }
            }
        }
        // reloadHistory must come first because updateClearButton reads the history field that it
        // sets.
        reloadHistory();
        updateClearButton();
    }

    public final void reloadHistory() {
        // Example: with no selection the key is "all"; selecting a friend whose user id is "u42"
        // looks up "u42".
        final String key = selectedRecord == null ? "all" : selectedRecord.getFriendUserId();
        final List<WidgetShareHistory> history = historyByFriend.get(key);
        this.history = history;
        final WidgetShareHistoryActivity view = getView();
        final List<WidgetShareHistory> shown = view.mediaAdapter.items;
        // Items are set to null before the removal is announced, so the adapter reports zero rows
        // during the change. Example: 5 rows shown and 3 new items gives a removal of range (0, 5)
        // followed by an insertion of range (0, 3).
        if (shown != null && !shown.isEmpty()) {
            int size = shown.size();
            MediaAdapter mediaAdapter = view.mediaAdapter;
            mediaAdapter.items = null;
            mediaAdapter.notifyItemRangeRemoved(0, size);
        }
        view.mediaAdapter.items = history;
        if (history != null && !history.isEmpty()) {
            view.mediaAdapter.notifyItemRangeInserted(0, history.size());
        }
    }


}
