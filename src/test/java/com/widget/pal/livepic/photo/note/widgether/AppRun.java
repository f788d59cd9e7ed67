package com.widget.pal.livepic.photo.note.widgether;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;

import com.freddy.im.protobuf.MessageProtobuf;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.im.IMSClientBootstrap;
import com.widget.pal.livepic.photo.note.widgether.im.bean.ImIpPortBean;
import com.widget.pal.livepic.photo.note.widgether.service.MyBindForegroundService;
import com.widget.pal.livepic.photo.note.widgether.utils.FriendManager;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import io.reactivex.rxjava3.schedulers.Schedulers;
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
    public final MyBindForegroundService service;
    /** Each activity the app started for a result, with the activity that started it. */
    final HashMap<Activity, Activity> callers = new HashMap<>();
    /** The activities covered by another, stopped until they are uncovered. */
    final HashSet<Activity> stopped = new HashSet<>();

    public AppRun() throws Exception {
        // A new process: the app-wide friend list (and its listeners) starts empty.
        FriendManager.instance = null;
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
        service = Robolectric.buildService(MyBindForegroundService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyBindForegroundService.class), service.onBind(new Intent()));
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
        // As on Android: a SINGLE_TOP start of the top activity's class goes to its onNewIntent.
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && top != null && !top.get().isFinishing()
                && top.get().getClass().getName().equals(intent.getComponent().getClassName())) {
            top.newIntent(intent);
            return top.get();
        }
        // The covered activity pauses, the new one is created, started and resumed,
        // then the covered one stops (one that never started is not covered).
        ActivityController<? extends Activity> covered = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (covered != null && (stopped.contains(covered.get()) || covered.get().getWindow().getDecorView().getParent() == null)) {
            covered = null;
        }
        if (covered != null) {
            covered.pause();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // An activity that finishes in onCreate is never started, and the covered one stays paused.
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
            if (covered != null) {
                covered.stop();
                stopped.add(covered.get());
            }
        }
        // A new task cleared: the activities below finish.
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        if ((intent.getFlags() & clearTask) == clearTask) {
            for (ActivityController<? extends Activity> below : stack) {
                below.get().finish();
            }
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
                    // Robolectric logs each start in both lists, one for a result with its request
                    // code; the activity on top started it.
                    ShadowActivity.IntentForResult forResult = shadowOf(controller.get()).peekNextStartedActivityForResult();
                    boolean same = forResult != null && forResult.intent.filterEquals(next);
                    if (same) {
                        shadowOf(controller.get()).getNextStartedActivityForResult();
                    }
                    Activity caller = current();
                    open(next);
                    if (same && forResult.requestCode >= 0) {
                        callers.put(current(), caller);
                    }
                }
            }
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    // As on Android: the finishing activity pauses, the one it uncovers restarts
                    // and resumes, then the finishing one stops and is destroyed.
                    boolean top = controller == stack.get(stack.size() - 1);
                    stack.remove(controller);
                    boolean started = !stopped.remove(controller.get())
                            && controller.get().getWindow().getDecorView().getParent() != null;
                    if (started) {
                        controller.pause();
                    }
                    // The finished activity's result goes back to the one that started it for a result.
                    Activity caller = callers.remove(controller.get());
                    if (caller != null && !caller.isFinishing()) {
                        shadowOf(caller).receiveResult(controller.get().getIntent(),
                                shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
                    }
                    if (top && !stack.isEmpty()) {
                        ActivityController<? extends Activity> uncovered = stack.get(stack.size() - 1);
                        if (stopped.remove(uncovered.get())) {
                            uncovered.restart();
                        }
                        uncovered.resume();
                    }
                    if (started) {
                        controller.stop();
                    }
                    controller.destroy();
                }
            }
        }
        // null: every activity has finished (the user left the app).
        return stack.isEmpty() ? null : current();
    }

    /** Runs the app as run does until done holds, for at most 10 s. */
    public Activity runUntil(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); run(100)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
        }
        return current();
    }

    /** Launches the app and signs in with a Google account the backend knows: the main screen. */
    public Activity signedIn(String googleId, String nickName) throws Exception {
        register(googleId, nickName);
        launch();
        run(2000);
        return signIn(googleAccount(googleId, nickName));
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
    public String register(String googleId, String nickName) throws Exception {
        return post("user/register", null, "userName", googleId, "accountType", "1", "nickName", nickName).getString("userId");
    }

    /**
     * A backend call as another phone makes it: the fields as headers, body (JSON {} when null);
     * returns the reply's data, or the whole reply when its code is not 1.
     */
    public static JSONObject post(String endpoint, RequestBody body, String... fields) throws Exception {
        Request.Builder request = new Request.Builder().url(ApiConfig.url(endpoint))
                .post(body != null ? body : RequestBody.create("{}", MediaType.get("application/json")));
        for (int i = 0; i < fields.length; i += 2) {
            request.header(fields[i], fields[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JSONObject reply = new JSONObject(response.body().string());
            return reply.optInt("code") == 1 && reply.opt("data") instanceof JSONObject ? reply.getJSONObject("data") : reply;
        }
    }

    /** A photo sender sent to receiver at time, stored as the app stores one it has downloaded; its path. */
    public static String received(String sender, String receiver, long time) throws Exception {
        File file = new File(context().getFilesDir(), sender + "-" + time + ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        WidgetDatabase.Companion.getDatabase(context()).widgetShareDao()
                .insert(new WidgetShareHistory(file.getPath(), "m" + time, sender, receiver, time, MimeType.IMAGE))
                .subscribeOn(Schedulers.io()).blockingAwait();
        return file.getPath();
    }

    /**
     * The item a home-screen widget shows, read from the views AppWidgetManager holds: the path its
     * tap opens, or null for the empty state (or before it is drawn).
     */
    public static String shown(int widgetId) {
        View view = shadowOf(AppWidgetManager.getInstance(context())).getViewFor(widgetId);
        if (view == null || !view.findViewById(R.id.ivPhoto).performClick()) {
            return null;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Application) context()).getNextStartedActivity().getStringExtra("path");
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
     * lists) and the servers.
     */
    public void stop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stopped.remove(stack.get(i).get())) {
                stack.get(i).pause().stop();
            }
            stack.get(i).destroy();
        }
        backend.stop();
        im.stop();
        // The IM client and the database are static singletons: later tests get their own.
        IMSClientBootstrap.INSTANCE.reconnect = false;
        if (IMSClientBootstrap.INSTANCE.client != null) {
            IMSClientBootstrap.INSTANCE.client.close();
        }
        if (WidgetDatabase.instance != null) {
            WidgetDatabase.instance.close();
            WidgetDatabase.instance = null;
        }
    }
}
