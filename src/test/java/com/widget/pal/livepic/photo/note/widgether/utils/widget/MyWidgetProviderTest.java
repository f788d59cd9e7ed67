package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MyWidgetProviderTest {

    @Test
    public void friendWidgetShowsNewestItemAndEmptyWidgetOpensSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefHelper.putString(app, "save_user_id", "w1");
        // Friend w2 sent two photos, w3 a later one; w4 sent nothing.
        String older = photo(app, "older.png"), newest = photo(app, "newest.png"), other = photo(app, "other.png");
        WidgetDatabase.Companion.getDatabase(app).widgetShareDao().insert(
                new WidgetShareHistory(older, "wm1", "w2", "w1", 1000L, MimeType.IMAGE),
                new WidgetShareHistory(newest, "wm2", "w2", "w1", 2000L, MimeType.IMAGE),
                new WidgetShareHistory(other, "wm3", "w3", "w1", 3000L, MimeType.IMAGE))
                .subscribeOn(Schedulers.io()).blockingAwait();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int friendWidget = widgets.createWidget(MyWidgetProvider.class, R.layout.widget_initial_layout);
        int emptyWidget = widgets.createWidget(MyWidgetProvider.class, R.layout.widget_initial_layout);

        MyWidgetProvider.loadWidgetData(app, "w1");
        WidgetManger.saveWidget(app, friendWidget, "w2", () -> { });
        WidgetManger.saveWidget(app, emptyWidget, "w4", () -> { });
        for (int i = 0; i < 400 && !(widgets.getViewFor(friendWidget).findViewById(R.id.ivEmpty).getVisibility() == View.GONE
                && widgets.getViewFor(emptyWidget).findViewById(R.id.ivPhoto).hasOnClickListeners()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View friendView = widgets.getViewFor(friendWidget);
        assertEquals(View.GONE, friendView.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.VISIBLE, friendView.findViewById(R.id.tvMultipleUnreadCount).getVisibility());
        Intent details = click(app, friendView);
        assertTrue(details.getComponent().getClassName().endsWith(".PhotoVideoDetailsActivity"));
        assertEquals(newest, details.getStringExtra("path"));
        assertEquals(friendWidget, details.getIntExtra("widget_id", -1));
        assertTrue(details.getBooleanExtra("IS_WIDGET_START", false));

        View emptyView = widgets.getViewFor(emptyWidget);
        assertEquals(View.VISIBLE, emptyView.findViewById(R.id.ivEmpty).getVisibility());
        assertEquals(View.VISIBLE, emptyView.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(View.GONE, emptyView.findViewById(R.id.tvMultipleUnreadCount).getVisibility());
        assertTrue(click(app, emptyView).getComponent().getClassName().endsWith(".SplashActivity"));
    }

    private static Intent click(Application app, View widgetView) {
        widgetView.findViewById(R.id.ivPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String photo(Application app, String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }
}
