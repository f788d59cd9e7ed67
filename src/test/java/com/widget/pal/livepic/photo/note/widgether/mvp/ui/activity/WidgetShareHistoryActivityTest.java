/*
 * Seeds Ann's received history with one item from Bob (user 2, who is kept only as a friend
 * record) and two from Cid (user 3). It also binds two widgets, one with no friend id and one for
 * Bob, and both start on Bob's item, which is the newest at 3000. The test opens the history
 * screen from the main screen, filters it to Bob through the category list and deletes his items
 * through the confirm dialog. It then checks that the first widget moves to Cid's newest item
 * while Bob's widget shows nothing. Finally it clears all history and waits for the first widget
 * to empty. The confirm helper taps the clear button and then the dialog's delete button.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;

import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The received history of two former friends, filtered to one, that one's items deleted (the
 * widgets showing them move on as updateWidgetOnDeleteIfNeed says), then all cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetShareHistoryActivityTest {
    /**
     * A fresh harness for each test, built in start and stopped in stop.
     */
    AppRun app;

    @Before
    public void start() throws Exception {
        app = new AppRun();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void listsFiltersDeletesAFriendsItemsAndClearsAll() throws Exception {
        Context context = AppRun.context();
        MainActivity main = (MainActivity) app.signedIn("g-1", "Ann");
        // Bob (2) is no longer a friend; his record and what he sent stay. Cid (3) has no record.
        WidgetDatabase.Companion.getDatabase(context).friendRecordDao().insertAll(new ArrayList<>(Arrays.asList(
                new FriendRecord("e2", "1", "2", "", "", "Bob", 0, ""))))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // Bob's item at 3000 is the newest overall, so both widgets start on it.
        String bobs = AppRun.received("2", "1", 3000);
        // After Bob's item is gone, Cid's item at 2000 becomes the newest for the first widget;
        // his item at 1000 makes the third history row.
        String cids = AppRun.received("3", "1", 2000);
        AppRun.received("3", "1", 1000);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int everyone = widgets.createWidget(MyWidgetProvider.class, R.layout.widget_initial_layout);
        int bobWidget = widgets.createWidget(MyWidgetProvider.class, R.layout.widget_initial_layout);
        WidgetManger.saveWidget(context, everyone, "", () -> { });
        // This widget is bound to user 2, so it can only ever show Bob's items.
        WidgetManger.saveWidget(context, bobWidget, "2", () -> { });
        app.runUntil(() -> bobs.equals(AppRun.shown(everyone)) && bobs.equals(AppRun.shown(bobWidget)));

        main.findViewById(R.id.ivHistory).performClick();
        // Waits both for the history screen to be on top and for its list to hold all three
        // received items.
        app.runUntil(() -> app.current() instanceof WidgetShareHistoryActivity
                && ((WidgetShareHistoryActivity) app.current()).mediaAdapter.getItemCount() == 3);
        WidgetShareHistoryActivity history = (WidgetShareHistoryActivity) app.current();
        // Opens the category list; the second of run gives it time to fill.
        history.binding.bgCategoryAwsh.performClick();
        app.run(1000);
        // Categories: all, Bob.
        history.binding.rvCategory.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Only Bob's single item passes the filter.
        assertEquals(1, history.mediaAdapter.getItemCount());
        assertEquals(bobs, ((WidgetShareHistory) history.mediaAdapter.items.get(0)).getUri());
        // Picking a category closes the list.
        app.run(1000);
        assertEquals(View.INVISIBLE, history.binding.rvCategory.getVisibility());

        // The clear button with a category chosen brings up the dialog tagged ConfirmDeleteDialog,
        // which deletes only that category's items.
        confirm(history, "ConfirmDeleteDialog");
        // Two of Cid's items remain. The first widget falls back to Cid's 2000 item, and Bob's
        // widget, having nothing left from him, shows nothing.
        app.runUntil(() -> history.mediaAdapter.getItemCount() == 2
                && cids.equals(AppRun.shown(everyone)) && AppRun.shown(bobWidget) == null);
        // The friend adapter drops to one entry once Bob has no items left.
        assertEquals(1, history.friendAdapter.getItemCount());

        // The clear button now brings up the dialog tagged ConfirmAllHistoryDeleteDialog, and
        // confirming it removes every item.
        confirm(history, "ConfirmAllHistoryDeleteDialog");
        app.runUntil(() -> history.mediaAdapter.getItemCount() == 0 && AppRun.shown(everyone) == null);
    }

    /**
     * Taps clear, waits 200 ms so the dialog fragment is added, then taps its delete button. The
     * cast means a fragment with either tag must be a ConfirmDeleteDialog.
     */
    private void confirm(WidgetShareHistoryActivity history, String dialog) throws Exception {
        history.binding.btnClearHistoryAwsh.performClick();
        app.run(200);
        ((ConfirmDeleteDialog) history.getSupportFragmentManager().findFragmentByTag(dialog)).binding.deleteDcd.performClick();
    }
}
