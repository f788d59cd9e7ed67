/*
 * Watches requests to the friend-list endpoint at two points. Before such a request is sent while
 * the device is offline, it registers a static broadcast receiver. Once connectivity returns, that
 * receiver requests the friend list again if the cached list is empty, then unregisters itself.
 * After the response arrives, a body that isn't a BaseResponse with code 1 starts a Timer running
 * FriendListRetryTask every 3 seconds. Two static flags, shared by every instance, stop a second
 * registration or a second timer while they are set.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.interceptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;
import com.widget.pal.livepic.photo.note.widgether.AdActivityHost;
import com.widget.pal.livepic.photo.note.widgether.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import com.widget.pal.livepic.photo.note.widgether.RetryCounter;
import com.widget.pal.livepic.photo.note.widgether.api.ApiManager;
import com.widget.pal.livepic.photo.note.widgether.api.bean.BaseResponse;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.GsonUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.account.AccountManager;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class GetFriendListRetryInterceptor implements Interceptor {
    static {
        new Companion();
    }

    // Once the network is back, fetches the friend list if none is cached and unregisters itself
    public static final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // Any of the filtered connectivity broadcasts lands here, and while the network is
            // still down the receiver stays registered and waits for the next one.
            if (NetworkUtils.isNetworkAvailable(AdActivityHost.appContext)) {
                boolean friendsEmpty;
                ArrayList<FriendBean> friends = FriendManager.getInstance().getFriends();
                if (friends != null && !friends.isEmpty()) {
                    friendsEmpty = false;
                } else {
                    friendsEmpty = true;
                }
                // A null or an empty cached list triggers a fetch, while a non-empty cache skips
                // it, but the receiver unregisters either way.
                if (friendsEmpty) {
                    ApiManager.getFriendList(AdActivityHost.appContext, AccountManager.getSavedUserId(AdActivityHost.appContext), null);
                }
                AdActivityHost.appContext.unregisterReceiver(this);
                // Clearing the flag lets the next offline friend-list request register the
                // receiver again.
                GetFriendListRetryInterceptor.receiverRegistered = false;
            }
        }
    };
    /**
     * Set right after networkReceiver is registered and cleared by the receiver once it has run,
     * so the receiver is never registered twice.
     */
    public static boolean receiverRegistered;
    /**
     * Set when the retry timer starts, and while it is true, later failed responses start no
     * further timer.
     */
    public static boolean retryScheduled;
    public final String url = ApiConfig.url("friend/getFriendList");
    public final int maxRetries = 3;

    public static final class Companion {
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        if (this.url.equals(request.url().toString())) {
            // The receiver is registered before the request is sent, so it is already in place
            // even if proceed then throws for lack of network.
            if (!receiverRegistered && !NetworkUtils.isNetworkAvailable(AdActivityHost.appContext)) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
                intentFilter.addAction("android.net.wifi.STATE_CHANGE");
                // Registered on the application context, so the receiver is not tied to any one
                // activity. ContextCompat's flags form needs androidx.core 1.9 (the build has 1.6.0);
                // these are system broadcasts, which need no export flag.
                AdActivityHost.appContext.registerReceiver(networkReceiver, intentFilter);
                receiverRegistered = true;
            }
        }
        Response proceed = chain.proceed(request);
        ResponseBody body = proceed.body();
        if (this.url.equals(request.url().toString()) && body != null) {
            // string() reads and closes the body, which is why the response is rebuilt below with
            // the same text.
            String string = body.string();
            Gson gson = GsonUtils.gson;
            BaseResponse baseResponse;
            try {
                // Gson returns null for an empty string and throws a RuntimeException subclass for
                // malformed JSON, and both cases end up as null.
                baseResponse = gson.fromJson(string, BaseResponse.class);
            } catch (RuntimeException e) {
                baseResponse = null;
            }
            // An empty or non-JSON body (such as a gateway's error page) counts as a failure too.
            if ((baseResponse == null || baseResponse.getCode() != 1) && !retryScheduled) {
                retryScheduled = true;
                RetryCounter retryCounter = new RetryCounter();
                Timer timer = new Timer();
                // With a delay of 0 and a period of 3000 ms, the first run happens at once and
                // later runs follow at 3 s, 6 s and so on, on the Timer's own thread.
                timer.schedule(new FriendListRetryTask(retryCounter, this, timer), 0L, 3000L);
            }
            // A fresh body with the saved text and the original content type, so later code can
            // still read it.
            proceed = proceed.newBuilder().body(ResponseBody.Companion.create(string, body.contentType())).build();
        }
        return proceed;
    }
}
