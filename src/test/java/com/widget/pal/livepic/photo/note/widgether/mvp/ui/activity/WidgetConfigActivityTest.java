/*
 * Drives the widget flows end to end through the AppRun harness. Ann signs in as user 1, and users
 * 2 and 3 each add her with her share code. A widget is then pinned from the main screen while
 * nothing has been received; it must show its empty views, and tapping its photo must start the
 * splash screen. Next, three received items are recorded and a launcher widget is created. The
 * config activity is opened with that widget's id, the first friend in its popup is picked and
 * saved, and the test waits until the widget shows that friend's newest item.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * A widget pinned from the main page with nothing received shows the empty state and opens
 * the splash screen; a widget added from the launcher and configured for one friend shows that
 * friend's newest item.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetConfigActivityTest {
    /**
     * A fresh harness for each test, built in start and stopped in stop, so no backend or app
     * state carries over between tests.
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
    public void emptyPinnedWidgetOpensSplashAndConfiguredWidgetShowsFriendsNewest() throws Exception {
        Application context = (Application) AppRun.context();
        MainActivity main = (MainActivity) app.signedIn("g-1", "Ann");
        for (String friend : new String[]{"2", "3"}) {
            app.register("g-" + friend, "Friend" + friend);
            // The inner post runs first and fetches user 1's share code; friend 2 and then friend
            // 3 use it to add her, so she has two friends on the backend.
            AppRun.post("friend/addFriend", null, "userId", friend,
                    "shareCode", AppRun.post("friend/shareCode", null, "userId", "1").getString("shareCode"));
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        // The shadow manager lets requestPinAppWidget succeed only once pinning is marked as
        // supported.
        widgets.setRequestPinAppWidgetSupported(true);

        main.findViewById(R.id.btnAddWidget).performClick();
        // The add-widget panel hiding is taken as the sign that the pin request has gone through.
        app.runUntil(() -> main.binding.clAddWidget.getVisibility() == View.GONE);
        // No widget of this provider existed before, so index 0 is the one just pinned.
        int pinned = manager.getAppWidgetIds(new ComponentName(context, MyWidgetProvider.class))[0];
        app.runUntil(() -> widgets.getViewFor(pinned) != null);
        View empty = widgets.getViewFor(pinned);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ivEmpty).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvEmpty).getVisibility());
        empty.findViewById(R.id.ivPhoto).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());

        // Two items from friend 2 at times 1000 and 2000, and a newer one from friend 3 at 3000: a
        // widget limited to friend 2 must show the 2000 item, not the overall newest.
        AppRun.received("2", "1", 1000);
        String newest = AppRun.received("2", "1", 2000);
        AppRun.received("3", "1", 3000);
        // Creates a widget the way a launcher add does, without the pin request, so the config
        // activity has to bind it.
        int added = widgets.createWidget(MyWidgetProvider.class, R.layout.widget_initial_layout);
        WidgetConfigActivity config = (WidgetConfigActivity) app.open(new Intent(context, WidgetConfigActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, added));
        // Waits until the presenter has loaded the friends, since the popup is built from that
        // list.
        app.runUntil(() -> config.presenter.friends != null);
        config.findViewById(R.id.clSelectedFriend).performClick();
        RecyclerView friends = shadowOf(context).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        // A RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null without these two calls.
        friends.measure(0, 0);
        friends.layout(0, 0, 1000, 1000);
        // The popup lists "everyone", then the friends in the backend's order.
        friends.getChildAt(1).performClick();
        app.run(500);
        config.findViewById(R.id.btnSave).performClick();
        // Saving must answer RESULT_OK with the same widget id, or the launcher would drop the
        // widget.
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(added, shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));

        app.runUntil(() -> newest.equals(AppRun.shown(added)));
        // Only friend 2's two items, at 1000 and 2000, count toward this widget, so the count
        // reads 2.
        assertEquals("2", ((TextView) widgets.getViewFor(added).findViewById(R.id.tvMultipleUnreadCount)).getText().toString());
    }
}
