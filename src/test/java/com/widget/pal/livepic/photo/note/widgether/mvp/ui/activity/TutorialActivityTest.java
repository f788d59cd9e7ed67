/*
 * From Ann's main screen, opens the account screen and taps its add-widget button twice. With no
 * widget saved, the tap shows the tutorial dialog: four steps, the first with a loaded Lottie
 * animation. After a Robolectric widget is created and saved, the same button opens a screen whose
 * help button leads to TutorialActivity. There the test folds the add section, then opens the
 * video in PlayerActivity. The player must be ready and playing, with a positive duration and its
 * play button hidden.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.view.View;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.TutorialDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetManger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tutorial dialog where pinning is not supported, and the tutorial screen with its video. */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
    AppRun app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void tutorialDialogWithoutPinningThenMyWidgetsTutorialFoldsAndPlaysItsVideo() throws Exception {
        // Created in the test rather than in a @Before method; the @After method still stops it.
        app = new AppRun();
        Activity main = app.signedIn("g-1", "Ann");
        main.findViewById(R.id.cl_PersonalInfo).performClick();
        AccountActivity account = (AccountActivity) app.run(1000);

        // No widget yet, and this launcher can't pin one: the dialog shows the steps.
        account.binding.btnAddWidget.performClick();
        app.run(500);
        TutorialDialog dialog = (TutorialDialog) account.getSupportFragmentManager().findFragmentByTag("TutorialDialog");
        // ViewPager2 keeps its pages in an inner RecyclerView, its child at index 0, so the step
        // count comes from that RecyclerView's adapter.
        RecyclerView steps = (RecyclerView) dialog.binding.pagerDt.getChildAt(0);
        assertEquals(4, steps.getAdapter().getItemCount());
        // Position 0 is laid out once the dialog has shown, so its view holds the first step's
        // animation.
        LottieAnimationView stepOne = steps.getLayoutManager().findViewByPosition(0).findViewById(R.id.illustration_it);
        assertNotNull(stepOne.getComposition());
        dialog.dismiss();

        // A widget placed by the user: the same button opens My Widgets, whose help opens the tutorial.
        int widget = shadowOf(AppWidgetManager.getInstance(main)).createWidget(MyWidgetProvider.class, R.layout.widget_initial_layout);
        // Saving the created widget is what makes the next tap on the same button open My Widgets
        // instead of the dialog.
        WidgetManger.saveWidget(main, widget, "", () -> { });
        app.run(300);
        account.binding.btnAddWidget.performClick();
        // app.run returns the screen the button opened; its help button starts the tutorial.
        app.run(1000).findViewById(R.id.ivHelp).performClick();
        TutorialActivity tutorial = (TutorialActivity) app.run(500);
        assertEquals(View.VISIBLE, tutorial.binding.groupMainContentAddAt.getVisibility());
        tutorial.binding.btnToggleAddExpandStateAt.performClick();
        // The toggle hides the add section's content group, taking it out of layout.
        assertEquals(View.GONE, tutorial.binding.groupMainContentAddAt.getVisibility());

        tutorial.binding.videoBgAt.performClick();
        PlayerActivity player = (PlayerActivity) app.run(2000);
        // 2000 ms of app time lets the player prepare the video and start playing before these
        // checks.
        assertEquals(Player.STATE_READY, player.player.getPlaybackState());
        assertTrue(player.player.isPlaying());
        assertTrue(player.player.getDuration() > 0);
        // The play button stays invisible while the video plays, keeping its place in the layout.
        assertEquals(View.INVISIBLE, player.binding.btnPlayAp.getVisibility());
    }
}
