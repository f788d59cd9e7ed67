package com.widget.pal.livepic.photo.note.widgether.mvp.model;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Single;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.ErrorConsumer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import com.widget.pal.livepic.photo.note.widgether.base.BaseModel;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.dao.WidgetDao;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;

import java.util.ArrayList;
import java.util.List;

public class MainModel extends BaseModel {
    @Override
    public void initData() {
        // Runs on every initData call.
        getIntent();
    }

    /**
     * Reads the widgets stored for the user id kept under "save_user_id", using an empty string
     * when none is saved. The query runs on the IO thread and the result is delivered on the main
     * thread. Only widgets whose id AppWidgetManager still reports for MyWidgetProvider are kept.
     * Errors go to ErrorConsumer.
     */
    public void getInstallWidgetConfig(Context context, Consumer<List<WidgetEntity>> consumer) {
        WidgetDao widgetDao = WidgetDatabase.Companion.getDatabase(context).widgetDao();
        String avatarTempFileName = AccountManager.avatarTempFileName;
        String userId = PrefHelper.getString(context, "save_user_id", "");
        Single<List<WidgetEntity>> widgetsByUserId = widgetDao.getWidgetsByUserId(userId)
                .subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        widgetsByUserId.observeOn(mainThread)
                .subscribe(widgetList -> {
                    AppWidgetManager instance = AppWidgetManager.getInstance(context);
                    ComponentName componentName = new ComponentName(context, MyWidgetProvider.class);
                    int[] appWidgetIds = instance.getAppWidgetIds(componentName);
                    // keep only the stored widgets that are still placed on the home screen
                    List<WidgetEntity> widgetEntities = new ArrayList<>();
                    // The stored list's order is kept; a match is added at most once per stored
                    // widget.
                    for (int i = 0; i < widgetList.size(); i++) {
                        for (int appId : appWidgetIds) {
                            if (widgetList.get(i).getWidgetId() == appId) {
                                widgetEntities.add(widgetList.get(i));
                                break;
                            }
                        }
                    }
                    // A null consumer is allowed, and the filtered list is then dropped.
                    if (consumer != null) {
                        consumer.accept(widgetEntities);
                    }
                }, new ErrorConsumer(0));
    }

    /**
     * Rewrites the user id on the stored widgets off the main thread. The caller gets no
     * completion signal.
     */
    public void updateEveryOneWidgetUserId(@NonNull Context context, @NonNull String userId) {
        WidgetDatabase.Companion.getDatabase(context)
                .widgetDao().updateUserId(userId).subscribeOn(Schedulers.io())
                .subscribe(() -> {
                });
    }
}
