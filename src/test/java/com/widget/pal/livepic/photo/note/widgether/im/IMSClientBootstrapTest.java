/*
 * Runs two IM clients against an in-process ImServer and checks what reaches each side. Setup
 * points ApiConfig at the server, stores user 1's id and nickname in preferences and registers one
 * listener for three event topics. It then starts the bootstrap as user 1 and a separate ImClient
 * as user 2, waiting until the server lists both. The first two tests write a share row, send
 * through ImMessageUtils and poll with waitFor, which idles the main looper, until the expected
 * events arrive. Teardown turns reconnect off before closing the clients and drops the database
 * singleton.
 */
package com.widget.pal.livepic.photo.note.widgether.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.ImClient;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.im.bean.ImIpPortBean;
import com.widget.pal.livepic.photo.note.widgether.im.bean.SingleMessage;
import com.widget.pal.livepic.photo.note.widgether.im.event.CEventCenter;
import com.widget.pal.livepic.photo.note.widgether.im.event.I_CEventListener;
import com.widget.pal.livepic.photo.note.widgether.im.utils.IMConfig;
import com.widget.pal.livepic.photo.note.widgether.im.utils.IMUtils;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;
import com.widget.pal.livepic.photo.note.widgether.utils.im.ImMessageUtils;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.schedulers.Schedulers;
import stubs.im.ImServer;

/**
 * User 1 (this app's user, connected by IMSClientBootstrap as the app connects) and user 2 (a second
 * ImClient, built as the bootstrap builds it) talk through the IM replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class IMSClientBootstrapTest {
    /**
     * Holds the last event per topic. It is written from the IM threads and read by the test
     * thread, hence the concurrent map; a later event on the same topic replaces the earlier one.
     */
    private final Map<String, Object> events = new ConcurrentHashMap<>();
    private ImServer server;
    private ImClient friend;
    private Context app;

    @Before
    public void connectBothUsers() throws Exception {
        // Port 0 lets the server pick a free port, which is read back through getPort.
        server = ImServer.start(0);
        // Set before init and before ApiConfig.imIp and imPort are read below, so both clients
        // dial this server.
        ApiConfig.imAddress = "127.0.0.1:" + server.getPort();
        app = RuntimeEnvironment.getApplication();
        // The sender id and nickname are read from these preferences; the removal notice test
        // expects Ann.
        PrefHelper.putString(app, "save_user_id", "1");
        PrefHelper.putString(app, "PREF_KEY_NICK_NAME", "Ann");
        I_CEventListener listener = (topic, event) -> events.put(topic, event);
        // Filling the shared map while holding CEventCenter.lock keeps these writes from
        // interleaving with the event center's own use of it.
        synchronized (CEventCenter.lock) {
            for (String topic : new String[]{"chat_single_message", "send_success", "send_fail"}) {
                CEventCenter.listenerMap.put(topic, listener);
            }
        }
        IMSClientBootstrap.INSTANCE.init("1", IMUtils.buildSignedQuery(app), IMConfig.getImIpPortJson(app));
        // The friend connects to the same server through a single address built from ApiConfig.
        friend = new ImClient("2", "", Collections.singletonList(new ImIpPortBean(ApiConfig.imIp(), ApiConfig.imPort())),
                new IMSEventListener(""));
        friend.connect(0);
        // The tests start only once both users are registered on the server, so a message to user
        // 2 cannot go out before user 2 is known.
        waitFor(() -> server.users.size() == 2);
    }

    @After
    public void close() {
        // Reconnect is turned off first, so closing the client does not start a new connection
        // attempt.
        IMSClientBootstrap.INSTANCE.reconnect = false;
        IMSClientBootstrap.INSTANCE.client.close();
        friend.close();
        server.stop();
        CEventCenter.listenerMap.clear();
        // The database is a static singleton: later test classes get their own.
        WidgetDatabase.instance.close();
        WidgetDatabase.instance = null;
    }

    @Test
    public void photoReachesTheFriendAndItsReportMarksTheShareSent() {
        WidgetDatabase db = share("m1");
        // The friend bean carries msgId m1, which ties the outgoing message to the share row just
        // inserted.
        ImMessageUtils.sendWidgetFileMessages(app, friends("2", "m1"), 7);

        // Both clients run in this process, so the one listener hears the send_success report on
        // user 1's side as well as the message arriving at user 2.
        waitFor(() -> events.containsKey("send_success") && events.containsKey("chat_single_message"));
        SingleMessage received = (SingleMessage) events.get("chat_single_message");
        assertEquals(9201, received.getMsgContentType());
        assertEquals("1", received.getFromId());
        // The delivered id is stored in the message table, and the share row's status moves to 1.
        assertEquals(1, (int) db.messageDao().countMessagesByIds(Collections.singletonList("m1")).subscribeOn(Schedulers.io()).blockingGet());
        assertEquals(1, db.widgetShareDao().getByMsgId("m1").subscribeOn(Schedulers.io()).blockingGet().get(0).getSendStatus());
    }

    @Test
    public void reportOfAnUndeliveredPhotoMarksTheShareFailed() {
        WidgetDatabase db = share("m2");
        // User 3 is not connected.
        ImMessageUtils.sendWidgetFileMessages(app, friends("3", "m2"), 8);

        // User 3 never connected, so the send is reported as a failure instead.
        waitFor(() -> events.containsKey("send_fail"));
        // Status 2 marks the failed share, against 1 for the sent one in the test above.
        assertEquals(2, db.widgetShareDao().getByMsgId("m2").subscribeOn(Schedulers.io()).blockingGet().get(0).getSendStatus());
    }

    @Test
    public void friendRemovedNoticeCarriesTheSendersName() {
        // No msgId is set, since the removal notice is not tied to a share row.
        ImMessageUtils.sendDeleteFriendMessage(app, friends("2", null).get(0));

        waitFor(() -> events.containsKey("chat_single_message"));
        SingleMessage received = (SingleMessage) events.get("chat_single_message");
        assertEquals(9204, received.getMsgContentType());
        // The nickname comes from PREF_KEY_NICK_NAME, set in setup.
        assertTrue(received.getContent().contains("\"nickName\":\"Ann\""));
    }

    /**
     * Inserts one pending share from user 1 to user 2 under the given msgIds and returns the
     * database, so the test can read the row back.
     */
    private WidgetDatabase share(String msgIds) {
        WidgetDatabase db = WidgetDatabase.Companion.getDatabase(app);
        db.widgetShareDao().insert(new WidgetShareHistory("file:///p.jpg", msgIds, "1", "2", 1000L, MimeType.IMAGE))
                .subscribeOn(Schedulers.io()).blockingAwait();
        return db;
    }

    /**
     * Builds the one-friend list the send helpers take, with only the friend id and message id
     * set.
     */
    private static List<FriendBean> friends(String friendUserId, String msgId) {
        FriendBean friend = new FriendBean();
        friend.setFriendUserId(friendUserId);
        friend.setMsgId(msgId);
        return Collections.singletonList(friend);
    }

    /** Runs the main looper until condition holds, for at most 10 s. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Fails the test with "timed out" once the 10 s deadline passes, instead of spinning
            // forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling the main looper runs work posted to the main thread, such as event dispatch;
            // without it, that work would stay queued and the condition might never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives the network threads time to make progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
