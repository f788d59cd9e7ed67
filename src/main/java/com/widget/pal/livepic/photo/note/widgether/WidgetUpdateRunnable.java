package com.widget.pal.livepic.photo.note.widgether;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;

/**
 * One Runnable that does one of two jobs, picked by kind. Kind 0 calls a helper with a reward
 * listener, an ad and an int; kind 1 pushes RemoteViews to an app widget.
 */
public final class WidgetUpdateRunnable implements Runnable
{
    public final Object first;
    public final int id;
    public final Object second;
    public final int kind;
    
    public WidgetUpdateRunnable( AppLovinAdRewardListener appLovinAdRewardListener , AppLovinAd appLovinAd , int i )
    {
        this.kind         = 0;
        this.first        = appLovinAdRewardListener;
        this.second       = appLovinAd;
        this.id  = i;
    }
    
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
        // Any kind other than 0 takes the widget branch. If the fields do not hold those types,
        // the casts there throw ClassCastException.
        switch( i )
        {
            case 0:
            {
                com.applovin.impl.sdk.utils.m.s( (AppLovinAdRewardListener)first , (AppLovinAd)second , id );
                return;
            }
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
