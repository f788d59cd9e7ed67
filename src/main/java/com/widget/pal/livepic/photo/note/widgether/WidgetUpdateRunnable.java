package com.widget.pal.livepic.photo.note.widgether;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;

/**
 * Pushes RemoteViews to an app widget (kind 1). Its other kind, an AppLovin reward callback, was
 * library code that the app never used.
 */
public final class WidgetUpdateRunnable implements Runnable
{
    public final Object first;
    public final int id;
    public final Object second;
    public final int kind;
    
    public WidgetUpdateRunnable(AppWidgetManager appWidgetManager , int i , RemoteViews remoteViews)
    {
        this.kind        = 1;
        this.first       = appWidgetManager;
        this.id = i;
        this.second      = remoteViews;
    }
    
    
    @Override
    public final void run()
    {
        int i                     = this.kind;
        int id = this.id;
        Object second             = this.second;
        Object first              = this.first;
        // If the fields do not hold those types, the casts throw ClassCastException.
        switch( i )
        {
            default:
            {
                AppWidgetManager appWidgetManager = (AppWidgetManager)first;
                RemoteViews remoteViews           = (RemoteViews)second;
                // 读取静态字段以触发MyWidgetProvider的类初始化
                WidgetProviderCompanion companion = MyWidgetProvider.companion;
                appWidgetManager.updateAppWidget( id , remoteViews );
            }
        }
    }
}
