/*
 * Callable that builds a topic subscriber for Firebase Messaging. Every subscriber it creates
 * shares one TopicStore. The store comes from the private "com.google.android.gms.appid"
 * preferences and is created once. It is then reused through a static weak reference until garbage
 * collection clears it, and then rebuilt. Each call returns a new TopicSubscriber that combines
 * the messaging instance, metadata, RPC settings, the store and the scheduled executor.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class PushRegistrationTask implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final AppMetadata registrar;
    public final MessagingRpc settings;

    public PushRegistrationTask(Context context2, FirebaseMessaging firebaseMessaging, MessagingRpc settings, AppMetadata registrar, ScheduledThreadPoolExecutor scheduledExecutorService) {
        this.context = context2;
        this.executor = scheduledExecutorService;
        this.messaging = firebaseMessaging;
        this.registrar = registrar;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        TopicStore store;
        // Reuse the shared store while it is still referenced
        synchronized (TopicStore.class) {
            Reference ref = TopicStore.instanceRef;
            if (ref != null) {
                store = (TopicStore) ref.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the preferences file.
                SharedPreferences preferences = this.context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new TopicStore(preferences, this.executor);
                // initialize runs before the reference is published, so any caller that gets the
                // store under this lock sees it already initialized.
                store.initialize();
                // A weak reference lets the store be collected once no subscriber holds it, and
                // the next call then builds a new one.
                TopicStore.instanceRef = new WeakReference<>(store);
            }
        }
        return new TopicSubscriber(this.messaging, this.registrar, store, this.settings, this.context, this.executor);
    }
}
