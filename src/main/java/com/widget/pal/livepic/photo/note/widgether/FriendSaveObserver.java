package com.widget.pal.livepic.photo.note.widgether;

import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

/**
 * Receives the end of a friend-list save into friend_record (QueryFriendListInterceptor); a failed
 * save is only printed.
 */
public final class FriendSaveObserver extends DisposableCompletableObserver {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
