package com.widget.pal.livepic.photo.note.widgether.utils.account;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.widget.pal.livepic.photo.note.widgether.LifecycleDefaults;
import com.widget.pal.livepic.photo.note.widgether.RxDisposable;
import com.widget.pal.livepic.photo.note.widgether.Disposable;

/**
 * Only onDestroy adds work. The other callbacks keep the default behaviour through
 * LifecycleDefaults.
 */
class AvatarHelper$2 implements DefaultLifecycleObserver {
    public final Disposable disposable;

    @Override
    public final void onCreate(LifecycleOwner owner) {
        LifecycleDefaults.onCreate(this, owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        LifecycleDefaults.onStart(this, owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        LifecycleDefaults.onResume(this, owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        LifecycleDefaults.onPause(this, owner);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        LifecycleDefaults.onStop(this, owner);
    }

    /**
     * 页面销毁时取消头像加载
     */
    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        LifecycleDefaults.onDestroy(this, owner);
        // Disposing stops a pending load from reaching the callback of a destroyed activity.
        disposable.dispose();
    }

    public AvatarHelper$2(RxDisposable disposable) {
        super();
        this.disposable = disposable;
    }
}
