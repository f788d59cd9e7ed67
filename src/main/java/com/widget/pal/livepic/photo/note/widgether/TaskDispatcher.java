/*
 * Runnable that performs one of several deferred actions chosen by type, casting target and
 * argument to the types that action needs. Types 0 and 3 to 7 hand the pair to third-party ad SDK
 * helpers. Type 1 adds a provider to a LazyValueSet. Type 2 runs a runnable and routes any
 * Exception to the owning future. Type 8 delivers a string message. Any other type restores a
 * stored setting for AdManagerCore and then starts a follow-up task. A target or argument that
 * does not match the type throws ClassCastException.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.SharedPreferences;

import com.inmobi.ads.controllers.a$k;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class TaskDispatcher implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * General constructor: type picks the branch in run, and obj and obj2 must suit that branch.
     */
    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.adview.activity.b.a.h((com.applovin.impl.adview.p) this.target, (Runnable) this.argument);
                return;
            case 1:
                LazyValueSet valueSet = (LazyValueSet) this.target;
                ValueProvider provider = (ValueProvider) this.argument;
                // Queue the provider until values exist, then add its value directly
                synchronized (valueSet) {
                    if (valueSet.values == null) {
                        valueSet.providers.add(provider);
                    } else {
                        // provider.get() runs while the valueSet lock is held.
                        valueSet.values.add(provider.get());
                    }
                }
                return;
            case 2:
                Runnable runnable = (Runnable) this.argument;
                FutureBase.Callback myFuture = (FutureBase.Callback) this.target;
                // Only Exception is caught, so an Error still propagates. The target must be a
                // FutureBase.CallbackImpl for the cast in the catch block to succeed.
                try {
                    runnable.run();
                    return;
                } catch (Exception exception) {
                    ((FutureBase.CallbackImpl) myFuture).owner.setException(exception);
                    return;
                }
            case 3:
                a$k.b((com.inmobi.ads.controllers.a) this.target, (WeakReference) this.argument);
                return;
            case 4:
                com.inmobi.ads.controllers.e.r((com.inmobi.ads.controllers.e) this.target, (Map) this.argument);
                return;
            case 5:
                com.inmobi.media.a1.b((com.inmobi.media.g) this.target, (String) this.argument);
                return;
            case 6:
                com.vungle.ads.e.a((com.vungle.ads.e) this.target, (AdError) this.argument);
                return;
            case 7:
                com.vungle.ads.internal.d internalTarget = (com.vungle.ads.internal.d) this.target;
                com.vungle.ads.internal.d.b((ResultCallback2) this.argument, internalTarget);
                return;
            case 8:
                MessageTarget.deliver((MessageTarget) this.target, (String) this.argument);
                return;
            default:
                AdManagerCore xNativeClient = (AdManagerCore) this.target;
                AdActivityHost context = (AdActivityHost) this.argument;
                AdManagerCore unused = AdManagerCore.instance;
                String prefKey = xNativeClient.getSettings().prefKey;
                long defaultValue = xNativeClient.getSettings().value;
                // Restore the stored value, falling back to the current one
                SharedPreferences preferences = context.getSharedPreferences(PackageKeys.getPackageKey(context), 0);
                long storedValue = preferences.contains(prefKey) ? preferences.getLong(prefKey, defaultValue) : defaultValue;
                // Written back before the follow-up task is built, so the task receives a client
                // whose settings already hold the restored value.
                xNativeClient.getSettings().value = storedValue;
                TaskExecutorHolder client = TaskExecutorHolder.getInstance();
                DeferredTask task = new DeferredTask(20, xNativeClient, context);
                // If the executor holder is already ready, the task runs immediately on this
                // thread; otherwise it is handed to post.
                if (!client.isReady()) {
                    client.post(task);
                } else {
                    task.run();
                }
                return;
        }
    }

    /**
     * Shortcut for type 2: runs runnable and reports its Exception to myFuture's owner.
     */
    public TaskDispatcher(Runnable runnable, FutureBase.Callback myFuture) {
        this.type = 2;
        this.argument = runnable;
        this.target = myFuture;
    }
}
