/*
 * Plays Ann's side of a friend's widget. Three items received from user "2" are stored, a
 * Robolectric widget is bound to that friend, and the test waits until the widget shows the newest
 * item. Clicking the widget's photo starts the details activity: its presenter lists all three
 * items and its pager starts on the newest. The test then pages forward and back, saves, deletes
 * and leaves, in that order; each step depends on the state the previous one left, and finally the
 * widget moves on to the middle item.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.view.View;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.ConfirmDeleteSingleDialog;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.fragment.PhotoVideoBrowserFragment;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Opened from a friend's widget at its newest item, it moves to the next item and
 * back, saves a copy of the shown one, deletes it, and on leaving the widget moves on to the next
 * newest.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoVideoDetailsActivityTest {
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
    public void widgetOpensNewestThenNextSavesAndDeletesTheShownItem() throws Exception {
        Application context = (Application) AppRun.context();
        app.signedIn("g-1", "Ann");
        AppRun.received("2", "1", 1000);
        String middle = AppRun.received("2", "1", 2000);
        String newest = AppRun.received("2", "1", 3000);
        int widget = shadowOf(AppWidgetManager.getInstance(context)).createWidget(MyWidgetProvider.class, R.layout.widget_initial_layout);
        WidgetManger.saveWidget(context, widget, "2", () -> { });
        // runUntil polls until the widget shows the newest item; the click below needs the
        // widget's view to be set up first.
        app.runUntil(() -> newest.equals(AppRun.shown(widget)));

        shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widget).findViewById(R.id.ivPhoto).performClick();
        // The widget's click starts an activity through its intent. Robolectric records that
        // intent as the next started activity, and app.open brings it up.
        PhotoVideoDetailsActivity details = (PhotoVideoDetailsActivity) app.open(shadowOf(context).getNextStartedActivity());
        // "f0" is the tag a ViewPager2 fragment adapter gives the fragment for item id 0, so the
        // first page exists once it is found.
        app.runUntil(() -> details.presenter.histories != null && details.getSupportFragmentManager().findFragmentByTag("f0") != null);
        assertEquals(3, details.presenter.histories.size());
        assertEquals(newest, details.presenter.histories.get(details.binding.vp.getCurrentItem()).getUri());
        assertEquals(View.VISIBLE, ((PhotoVideoBrowserFragment) details.getSupportFragmentManager().findFragmentByTag("f0")).binding.cvPhoto.getVisibility());
        assertEquals(View.VISIBLE, details.binding.groupGuideApvd.getVisibility());

        // Position 1 holds the middle item, so the list runs from newest to oldest.
        details.binding.vp.setCurrentItem(1);
        app.run(500);
        assertEquals(middle, details.presenter.histories.get(details.presenter.currentIndex).getUri());
        // The guide overlay shown on opening is gone after moving to another page.
        assertEquals(View.GONE, details.binding.groupGuideApvd.getVisibility());
        details.binding.vp.setCurrentItem(0);
        app.run(500);

        // Granted just before saving, so the copy to shared storage is not stopped by a permission
        // check.
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        details.binding.ivSave.performClick();
        app.run(300);
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast ends with the saved path after a full-width colon; the text after the last one
        // is taken as the file path.
        File saved = new File(toast.substring(toast.lastIndexOf('：') + 1));
        assertTrue(toast, saved.isFile());
        assertArrayEquals(Files.readAllBytes(new File(newest).toPath()), Files.readAllBytes(saved.toPath()));

        details.binding.ivDelete.performClick();
        app.run(200);
        ((ConfirmDeleteSingleDialog) details.getSupportFragmentManager().findFragmentByTag("ConfirmDeleteSingleDialog")).binding.deleteDcds.performClick();
        // Deleting the newest item at position 0 leaves two items, and the pager now shows the
        // middle one.
        app.runUntil(() -> details.presenter.histories.size() == 2);
        assertEquals(middle, details.presenter.histories.get(details.binding.vp.getCurrentItem()).getUri());
        // Confirming the delete also leaves the preference save_is_ask_again_delete set to true.
        assertTrue(PrefHelper.getBoolean(context, "save_is_ask_again_delete", false));

        details.binding.ivBack.performClick();
        // Leaving the screen moves the widget from the deleted newest item to the middle one, and
        // the activity is destroyed.
        app.runUntil(() -> middle.equals(AppRun.shown(widget)));
        assertTrue(details.isDestroyed());
    }
}
