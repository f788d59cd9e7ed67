package com.widget.pal.livepic.photo.note.widgether.utils.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.widget.pal.livepic.photo.note.widgether.EmptyWidgetUpdater;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.WidgetProviderCompanion;
import com.widget.pal.livepic.photo.note.widgether.WidgetRefreshConsumer;
import com.widget.pal.livepic.photo.note.widgether.WidgetUpdateRunnable;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetShareDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.PhotoVideoDetailsActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.SplashActivity;

import java.util.Collections;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The home-screen widget. Each placed widget is a row of the widget table: it shows the item at
 * its current_show_path (the newest one from its friend, or from everyone when it has no friend),
 * with the friend's avatar and the unread count, or the empty state when there is nothing to show.
 */
public class MyWidgetProvider extends AppWidgetProvider {
    public static final WidgetProviderCompanion Companion = new WidgetProviderCompanion();
    public static final WidgetProviderCompanion companion = Companion;

    /**
     * The watch on the signed-in user's widget rows that loadWidgetData keeps; null before the first
     * call.
     */
    public static Disposable loadDisposable;

    /**
     * Removed widgets lose their rows, so they no longer count as saved widgets.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        for (int widgetId : appWidgetIds) {
            WidgetDatabase.Companion.getDatabase(context).widgetDao().deleteWidget(widgetId)
                    .subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
        }
    }

    /**
     * Watches the widget rows of userId ("" when signed out) and redraws them all, on an io thread,
     * whenever one changes. A later call replaces the watch of the earlier one.
     */
    public static void loadWidgetData(Context context, String userId) {
        Context appContext = context.getApplicationContext();
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        loadDisposable = WidgetDatabase.Companion.getDatabase(appContext).widgetDao()
                .observeWidgetsByUserId(userId).observeOn(Schedulers.io())
                .subscribe(new WidgetRefreshConsumer(appContext), Throwable::printStackTrace);
    }

    /**
     * After sign-in: the widgets placed while signed out (user id "") pass to userId, and the
     * widgets of userId are watched from then on.
     */
    public static void updateUserId(Context context, String userId) {
        Context appContext = context.getApplicationContext();
        WidgetDatabase.Companion.getDatabase(appContext).widgetDao().updateUserId(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> loadWidgetData(appContext, userId), Throwable::printStackTrace);
    }

    /**
     * Draws one widget row. It reads the database and the files, so it runs off the main thread.
     * The unread count is that of the widget's friend, or of everyone for a widget without one.
     */
    public static void updateWidget(Context context, WidgetEntity widgetEntity) {
        int widgetId = widgetEntity.getWidgetId();
        String path = widgetEntity.getCurrentShowPath();
        String friendUserId = widgetEntity.getFriendUserId();
        if (TextUtils.isEmpty(path)) {
            showEmptyWidget(context, widgetId, friendUserId);
            return;
        }
        WidgetDatabase database = WidgetDatabase.Companion.getDatabase(context);
        WidgetShareDao shareDao = database.widgetShareDao();
        String userId = widgetEntity.getUserId();
        Single<Integer> unread = TextUtils.isEmpty(friendUserId)
                ? shareDao.countUnread(userId) : shareDao.countUnreadFromFriend(userId, friendUserId);
        boolean isVideo = shareDao.getMimeTypeByUri(path).onErrorReturnItem(MimeType.IMAGE).blockingGet() == MimeType.VIDEO;
        String avatar = database.friendRecordDao().findFriendAvatarUrl(friendUserId).onErrorReturnItem("").blockingGet();
        updateWidget(widgetId, unread.onErrorReturnItem(0).blockingGet(), context, avatar, path, isVideo);
    }

    /**
     * Shows path (a photo, or a video's frame) on widgetId, with the avatar at its corner (the
     * default one when avatar is null or empty) and an unread badge: a dot for one item, the count
     * for more, none for 0 or -1. A tap opens the details screen at path. A path that can't be
     * read gives the empty state. Runs off the main thread.
     */
    public static void updateWidget(int widgetId, int unreadCount, Context context, String avatar, String path, boolean isVideo) {
        Bitmap photo = TextUtils.isEmpty(path) ? null : loadBitmap(Glide.with(context).asBitmap().load(path).centerCrop(), 400);
        if (photo == null) {
            showEmptyWidget(context, widgetId, null);
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_initial_layout);
        views.setViewVisibility(R.id.ivEmpty, View.GONE);
        views.setViewVisibility(R.id.tvEmpty, View.GONE);
        views.setImageViewBitmap(R.id.ivPhoto, photo);
        Bitmap avatarBitmap = TextUtils.isEmpty(avatar) ? null : loadBitmap(Glide.with(context).asBitmap().load(avatar).circleCrop(), 96);
        if (avatarBitmap != null) {
            views.setImageViewBitmap(R.id.ivAvatar, avatarBitmap);
        } else {
            views.setImageViewResource(R.id.ivAvatar, R.mipmap.ic_home_default_avatar);
        }
        // A video item has its own pair of badges.
        views.setViewVisibility(R.id.tvOneUnreadCount, !isVideo && unreadCount == 1 ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.tvMultipleUnreadCount, !isVideo && unreadCount > 1 ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.rvVideoOneUnreadCount, isVideo && unreadCount == 1 ? View.VISIBLE : View.GONE);
        views.setViewVisibility(R.id.tvVideoMultipleUnreadCount, isVideo && unreadCount > 1 ? View.VISIBLE : View.GONE);
        views.setTextViewText(isVideo ? R.id.tvVideoMultipleUnreadCount : R.id.tvMultipleUnreadCount, String.valueOf(unreadCount));
        // The details screen reads the widget's friend from its row, and IS_WIDGET_START marks the
        // launch as coming from a widget.
        Intent intent = new Intent(context, PhotoVideoDetailsActivity.class)
                .putExtra("widget_id", widgetId)
                .putExtra("path", path)
                .putExtra("IS_WIDGET_START", true);
        views.setOnClickPendingIntent(R.id.ivPhoto, createPendingIntent(context, intent, widgetId));
        new Handler(Looper.getMainLooper()).post(new WidgetUpdateRunnable(AppWidgetManager.getInstance(context), widgetId, views));
    }

    /**
     * The empty state: placeholder image and text, default avatar, no badge; a tap opens the splash
     * screen. The widget keeps its row, and so its friend (friendUserId), for the next item.
     */
    public static void showEmptyWidget(Context context, int widgetId, String friendUserId) {
        WidgetEntity entity = new WidgetEntity("", friendUserId == null ? "" : friendUserId, widgetId, false);
        new Handler(Looper.getMainLooper()).post(() -> new EmptyWidgetUpdater(context).accept(Collections.singletonList(entity)));
    }

    /**
     * A widget tap that opens cls.
     */
    public static PendingIntent createPendingIntent(Context context, Class<?> cls) {
        return createPendingIntent(context, new Intent(context, cls), 0);
    }

    // One request code per widget, so that each widget's tap keeps its own extras.
    private static PendingIntent createPendingIntent(Context context, Intent intent, int requestCode) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    // Loads a size x size bitmap (a file, a content or resource uri, or a URL); null when it fails.
    private static Bitmap loadBitmap(RequestBuilder<Bitmap> request, int size) {
        try {
            return request.submit(size, size).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
