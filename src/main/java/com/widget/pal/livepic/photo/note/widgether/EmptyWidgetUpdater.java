/*
 * Resets app widgets to their empty placeholder look. As an RxJava consumer it receives a list of
 * widget entities. For each one it builds a fresh remote view from the initial layout, shows the
 * empty image and text, hides four count views, restores the default background and avatar, and
 * makes the photo open the splash screen. It then hands the view to the widget manager under that
 * entity's id.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SplashActivity;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class EmptyWidgetUpdater implements Consumer {
    /**
     * Used for the widget manager, the package name of each remote view and the tap intent.
     */
    public final Context context;

    public EmptyWidgetUpdater(Context context) {
        this.context = context;
    }

    // Resets every given widget to its empty layout.
    @Override
    public final void accept(final Object obj) {
        // The item must be a List of WidgetEntity. An empty list updates nothing, and an element
        // of another type fails with ClassCastException when the loop reaches it.
        List list = (List) obj;
        for (WidgetEntity entity : (List<WidgetEntity>) list) {
            int widgetId = entity.getWidgetId();
            Context context = this.context;
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // A new view per widget carries none of the previous widget's settings into this
            // update.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_initial_layout);
            views.setViewVisibility(R.id.ivEmpty, View.VISIBLE);
            views.setViewVisibility(R.id.tvEmpty, View.VISIBLE);
            views.setViewVisibility(R.id.tvOneUnreadCount, View.GONE);
            views.setViewVisibility(R.id.tvMultipleUnreadCount, View.GONE);
            views.setViewVisibility(R.id.rvVideoOneUnreadCount, View.GONE);
            views.setViewVisibility(R.id.tvVideoMultipleUnreadCount, View.GONE);
            views.setImageViewResource(R.id.ivPhoto, R.drawable.shape_widget_normal_bg);
            views.setImageViewResource(R.id.ivAvatar, R.mipmap.ic_home_default_avatar);
            views.setOnClickPendingIntent(R.id.ivPhoto, MyWidgetProvider.createPendingIntent(context, SplashActivity.class));
            manager.updateAppWidget(widgetId, views);
        }
    }
}
