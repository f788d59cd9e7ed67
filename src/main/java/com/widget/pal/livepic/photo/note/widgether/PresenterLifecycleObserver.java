/*
 * As a lifecycle observer it acts only at destroy, disposing the presenter's subscription so a
 * running media load no longer delivers to a dead screen.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.widget.pal.livepic.photo.note.widgether.mvp.presenter.FilePickPresenter;

/**
 * Ends the file-pick presenter's media load when its screen is destroyed.
 */
public final class PresenterLifecycleObserver implements DefaultLifecycleObserver {
    public final FilePickPresenter presenter;

    public PresenterLifecycleObserver(FilePickPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // A null subscription means no load to end; disposing an already disposed one does nothing
        // in RxJava.
        if (presenter.subscription != null) {
            presenter.subscription.dispose();
        }
    }
}
