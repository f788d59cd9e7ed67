/*
 * Promotes a bound service to the foreground with an ongoing notification. A caller binds using
 * the connection field; onBind returns the PhoneBinder, the connection casts it and calls
 * showForegroundNotification, which creates a channel where the platform needs one, builds a
 * notification that opens MainActivity and calls startForeground.
 */
package com.widget.pal.livepic.photo.note.widgether.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MainActivity;

public class MyBindForegroundService extends Service {

    public final String tag = "MyBindForegroundService";

    public static MyBindForegroundService instance;
    /**
     * Re-checks inside the class lock so two threads racing on first use construct only one
     * object.
     */
    public static MyBindForegroundService getInstance() {
        if (instance == null) {
            synchronized (MyBindForegroundService.class) {
                if (instance == null) {
                    instance = new MyBindForegroundService();
                }
            }
        }
        return instance;
    }

    public PhoneBinder binder = new PhoneBinder();

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only for the in-process PhoneBinder that onBind returns; any other
            // binder type throws ClassCastException here.
            binder = (PhoneBinder) service;
            binder.showForegroundNotification();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    @Nullable
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public class PhoneBinder extends Binder{
        public final void showForegroundNotification() {
            // Notification channels exist only from API 26; older versions ignore the builder's
            // channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final String channelId = "com.widget.pal.livepic.photo.note.widgether.channel_id";
                final String channelName = "com.widget.pal.livepic.photo.note.widgether.channel_name";

                NotificationChannel channel = new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_LOW);

                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // Creating a channel whose id already exists does not fail, so calling this again
                // does not throw.
                manager.createNotificationChannel(channel);
            }

            // Repeats the channel id literal from above, so both strings must change together.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApplication.getInstance(), "com.widget.pal.livepic.photo.note.widgether.channel_id");
            Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
            // From API 31 an explicit mutability flag is required, hence FLAG_IMMUTABLE; older
            // versions use FLAG_UPDATE_CURRENT, updating any pending intent already made with
            // request code 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(MyApplication.getInstance(), 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText(getString(R.string.notification_content));
            builder.setSmallIcon(R.mipmap.ic_launcher);


            Notification notification = builder.build();

            // The notification id passed to startForeground must be nonzero; a later call with the
            // same id replaces the shown notification.
            startForeground(123, notification);
        }
    }
}
