/*
 * Binds one RxJava Disposable to a lifecycle owner: when this is added as an observer of a
 * Lifecycle, the owner's destroy event disposes it, while the earlier events only forward to the
 * interface's empty default methods.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.account;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Only onDestroy adds work. The other callbacks keep DefaultLifecycleObserver's default
 * behaviour.
 */
class DisposeOnDestroyObserver implements DefaultLifecycleObserver {
    /**
     * Set once in the constructor and disposed only from onDestroy; RxJava allows dispose to be
     * called again on an already disposed Disposable.
     */
    public final Disposable disposable;

    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * 页面销毁时取消头像加载
     */
    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        // The interface default does nothing, so putting the super call before dispose does not
        // change the result.
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Disposing stops a pending load from reaching the callback of a destroyed activity.
        disposable.dispose();
    }

    public DisposeOnDestroyObserver(Disposable disposable) {
        super();
        this.disposable = disposable;
    }
}
