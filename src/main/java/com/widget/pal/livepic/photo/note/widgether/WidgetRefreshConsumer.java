/*
 * RxJava consumer that takes a loaded list of widget entities and refreshes each home-screen
 * widget in list order.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;

import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetEntity;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class WidgetRefreshConsumer implements Consumer {
    public final Context context;

    public WidgetRefreshConsumer(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted object must be a List of WidgetEntity, or the cast or the loop throws
        // ClassCastException. An empty list updates nothing.
        List<WidgetEntity> list = (List) obj;
        Disposable consumerObserver = MyWidgetProvider.loadDisposable;
        for (WidgetEntity widgetEntity : list) {
            MyWidgetProvider.updateWidget(this.context, widgetEntity);
        }
    }
}
