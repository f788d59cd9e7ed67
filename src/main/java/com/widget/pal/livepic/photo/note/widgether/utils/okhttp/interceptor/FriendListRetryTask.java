package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.interceptor;

import android.content.Context;

import com.widget.pal.livepic.photo.note.widgether.AdActivityHost;
import com.widget.pal.livepic.photo.note.widgether.RetryCounter;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class FriendListRetryTask extends TimerTask {
    public final RetryCounter counter;
    public final GetFriendListRetryInterceptor interceptor;
    public final Timer timer;

    public FriendListRetryTask(RetryCounter retryCounter, GetFriendListRetryInterceptor getFriendListRetryInterceptor, Timer timer) {
        this.counter = retryCounter;
        this.interceptor = getFriendListRetryInterceptor;
        this.timer = timer;
    }

    @Override
    public final void run() {
        boolean friendsEmpty;
        // Checked before each attempt. With maxRetries 3, counts 0, 1 and 2 may call the API, and
        // the next tick stops the timer and clears the flag.
        if (this.counter.count >= this.interceptor.maxRetries) {
            this.timer.cancel();
            GetFriendListRetryInterceptor.retryScheduled = false;
            return;
        }
        Context context = AdActivityHost.appContext;
        ArrayList friends = FriendManager.getInstance().getFriends();
        if (friends != null && !friends.isEmpty()) {
            friendsEmpty = false;
        } else {
            friendsEmpty = true;
        }
        // A filled cache means the list arrived some other way, so retrying stops early.
        if (friendsEmpty) {
            ApiManager.getFriendList(context, AccountManager.getSavedUserId(context), new FriendListRetryCallback(this.timer));
        } else {
            Timer timer = this.timer;
            timer.cancel();
            GetFriendListRetryInterceptor.retryScheduled = false;
        }
        // Incremented even when no call was made; in that case the timer is already cancelled.
        this.counter.count++;
    }
}
