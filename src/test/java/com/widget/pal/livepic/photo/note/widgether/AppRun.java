package com.widget.pal.livepic.photo.note.widgether;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.freddy.im.protobuf.MessageProtobuf;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.im.bean.ImIpPortBean;
import com.widget.pal.livepic.photo.note.widgether.service.MyBindForegroundService;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.backend.BackendServer;
import stubs.im.ImServer;
import stubs.media.MediaStoreProvider;

/**
 * The app run as Android runs it, for the start command and the tests: the backend and IM
 * replacements on free ports (the ApiConfig setting points at them), the launcher activity from
 * the manifest, each activity the app starts in its turn, and finished or covered activities
 * taken through their lifecycle.
 */
public final class AppRun {
    public final ImServer im;
    public final BackendServer backend;
    public final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Each activity the app started, with the activity that started it. */
    final HashMap<Activity, Activity> callers = new HashMap<>();

    public AppRun() throws Exception {
        im = ImServer.start(0);
        ApiConfig.imAddress = "127.0.0.1:" + im.getPort();
        backend = BackendServer.start(0, ApiConfig.imAddress);
        ApiConfig.baseUrl = backend.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        // The system creates the manifest's content providers with the process (Robolectric
        // leaves that to the caller) ...
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // The device's media store, which the system provides (stand-in) ...
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        // ... and the bound service when the app binds to it.
        ComponentName service = new ComponentName(app, MyBindForegroundService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(service,
                Robolectric.buildService(MyBindForegroundService.class).create().get().onBind(new Intent()));
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Opens the launcher activity, as the home screen does. */
    public Activity launch() throws Exception {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return open(intent);
    }

    public Activity open(Intent intent) throws Exception {
        if (!stack.isEmpty() && !current().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // An activity that finishes in onCreate is never started, as on Android.
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        stack.add(controller);
        return current();
    }

    /**
     * Lets the main looper run for the given time (animators, posted work, callbacks from the
     * network threads), opening the activities the app starts and destroying finished ones.
     */
    public Activity run(long millis) throws Exception {
        for (long waited = 0; waited <= millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                Intent next = shadowOf(controller.get()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    open(next);
                    callers.put(current(), controller.get());
                }
            }
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    stack.remove(controller);
                    if (controller.get().getWindow().getDecorView().getParent() != null) {
                        controller.pause().stop();
                    }
                    controller.destroy();
                    // A result set by the finished activity goes back to the one that started it.
                    Activity caller = callers.remove(controller.get());
                    if (caller != null && !caller.isFinishing() && shadowOf(controller.get()).getResultIntent() != null) {
                        shadowOf(caller).receiveResult(controller.get().getIntent(),
                                shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
                    }
                    if (!stack.isEmpty() && controller.get() != current()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                }
            }
        }
        return current();
    }

    /**
     * The account the Google account picker hands back (play-services-auth's own parcel form).
     */
    public static GoogleSignInAccount googleAccount(String id, String name) throws Exception {
        return GoogleSignInAccount.zab(new JSONObject().put("id", id).put("displayName", name)
                .put("email", id + "@mail.test").put("expirationTime", Long.MAX_VALUE / 1000)
                .put("obfuscatedIdentifier", id).put("grantedScopes", new JSONArray()).toString());
    }

    /**
     * Taps "Sign in with Google" on the sign-in screen and answers the account picker the app
     * opened with the given account, as the picker's result comes back.
     */
    public Activity signIn(GoogleSignInAccount account) throws Exception {
        Activity sign = current();
        sign.findViewById(R.id.btnSignAs).performClick();
        Intent picker = shadowOf(sign).getNextStartedActivityForResult().intent;
        // Answered here, so the picker itself is not opened.
        shadowOf(sign).getNextStartedActivity();
        shadowOf(sign).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return run(3000);
    }

    /** A user the backend already knows, registered as the set-name screen registers; returns the user id. */
    public int register(String googleId, String nickName) throws Exception {
        return post("user/register", "userName", googleId, "accountType", 1, "nickName", nickName).getJSONObject("data").getInt("userId");
    }

    /**
     * A backend call as another user's app makes it (the fields as headers); returns the reply
     * {code, message, data}.
     */
    public static JSONObject post(String endpoint, Object... fields) throws Exception {
        Request.Builder request = new Request.Builder().url(ApiConfig.url(endpoint))
                .post(RequestBody.create("{}", MediaType.get("application/json")));
        for (int i = 0; i < fields.length; i += 2) {
            request.header((String) fields[i], String.valueOf(fields[i + 1]));
        }
        try (Response reply = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(reply.body().string());
        }
    }

    /** Another user's IM connection, logged in; what it receives goes to inbox. */
    public ImClient peer(String userId, List<MessageProtobuf.Msg> inbox) throws Exception {
        ImClient client = new ImClient(userId, "", Collections.singletonList(new ImIpPortBean(ApiConfig.imIp(), ApiConfig.imPort())), inbox::add);
        client.connect(0);
        while (!im.users.containsKey(userId)) {
            Thread.sleep(20);
        }
        return client;
    }

    /**
     * Closes the app (its activities destroyed, so their presenters leave the app-wide listener
     * lists) and the servers; the database singleton is closed so that the next run opens its own.
     */
    public void stop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).pause().stop().destroy();
        }
        if (WidgetDatabase.instance != null) {
            WidgetDatabase.instance.close();
            WidgetDatabase.instance = null;
        }
        backend.stop();
        im.stop();
    }
}
