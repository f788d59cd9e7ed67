/*
 * Two tests make the fake backend spoil the first getFriendList call once, either as a failed call
 * or as a non-JSON gateway page, and then sign Ann in. The backend clears its one-shot field once
 * the spoiled answer has been served, which shows the call was made. Bob being the single cached
 * friend record shows that a later call succeeded. The helpers set up the friendship, run the
 * launch and sign-in with waits of 2 and 3 seconds, and read the cache.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The friend list that the main screen fetches at its start, through the interceptors. */
@RunWith(RobolectricTestRunner.class)
public class GetFriendListRetryInterceptorTest {
    /**
     * A fresh harness for each test, built in start and stopped in stop.
     */
    AppRun app;

    @Before
    public void start() throws Exception {
        app = new AppRun();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void failedFriendListIsFetchedAgainAndCached() throws Exception {
        String ann = befriendAnnAndBob();
        // The backend serves one failure for this path, then answers normally.
        app.backend.failOnce = "friend/getFriendList";
        signInAnn();
        // Null means the one-shot failure was consumed, so the first fetch did hit it.
        assertNull(app.backend.failOnce);
        assertBobCachedFor(ann);
    }

    /** A gateway's error page, not JSON, is a failure too: the list is fetched again. */
    @Test
    public void friendListAfterAGatewayErrorPageIsFetchedAgainAndCached() throws Exception {
        String ann = befriendAnnAndBob();
        // The backend serves one gateway error page for this path, then answers normally.
        app.backend.gatewayErrorOnce = "friend/getFriendList";
        signInAnn();
        assertNull(app.backend.gatewayErrorOnce);
        assertBobCachedFor(ann);
    }

    private String befriendAnnAndBob() throws Exception {
        String ann = app.register("g-1", "Ann"), bob = app.register("g-2", "Bob");
        // The inner post fetches Ann's share code first; Bob uses it, making the two of them
        // friends.
        AppRun.post("friend/addFriend", null, "userId", bob, "shareCode",
                AppRun.post("friend/shareCode", null, "userId", ann).getString("shareCode"));
        return ann;
    }

    private void signInAnn() throws Exception {
        app.launch();
        app.run(2000);
        app.signIn(AppRun.googleAccount("g-1", "Ann"));
        // Leaves 3 seconds for the main screen to fetch the list again and write it to the
        // database.
        app.run(3000);
    }

    private void assertBobCachedFor(String ann) {
        List<FriendRecord> cached = WidgetDatabase.Companion.getDatabase(AppRun.context()).friendRecordDao()
                .findByUserId(ann).blockingFirst();
        // Exactly one record: the failed attempt did not leave a duplicate or an empty entry.
        assertEquals(1, cached.size());
        assertEquals("Bob", cached.get(0).getFriendNickName());
    }
}
