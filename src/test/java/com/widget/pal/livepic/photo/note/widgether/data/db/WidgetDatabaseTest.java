/*
 * Exercises the app database on the Robolectric application: the singleton getter, friend records,
 * share history and stored message ids. Each write is a Completable or Single subscribed on the io
 * scheduler and blocked on, so it finishes before the next read; the streaming queries are read
 * with blockingFirst. All steps share one database and run in order: the share status checks only
 * hold after the message ids are inserted and markSendSuccess has run.
 */
package com.widget.pal.livepic.photo.note.widgether.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.FriendRecord;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.ImMessageEntity;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class WidgetDatabaseTest {

    @Test
    public void friendsAndSharesAreStoredAndReadBack() {
        WidgetDatabase db = WidgetDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
        // A second call hands back the very same instance, so getDatabase caches it.
        assertSame(db, WidgetDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()));

        ArrayList<FriendRecord> friends = new ArrayList<>();
        friends.add(new FriendRecord("e1", "1", "2", "token", "http://avatar", "Bob", 0, "2026-12-16"));
        // subscribeOn(io) moves the write off the test thread, and blockingAwait waits for it to
        // finish before the lookup below.
        db.friendRecordDao().insertAll(friends).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("Bob", db.friendRecordDao().findFriendRecord("1", "2").subscribeOn(Schedulers.io()).blockingGet().getFriendNickName());

        // A photo the user is sending to two friends, and one received from Bob.
        WidgetShareHistory sending = new WidgetShareHistory("file:///sent.jpg", "m1,m2", "1", "2,3", 1000L, MimeType.IMAGE);
        WidgetShareHistory received = new WidgetShareHistory("file:///got.jpg", "m3", "2", "1", 2000L, MimeType.VIDEO);
        db.widgetShareDao().insert(sending, received).subscribeOn(Schedulers.io()).blockingAwait();
        // Of the two rows, only the one user 1 is sending counts as uploading for user 1, while
        // the history below for user 1 includes both the sent and the received row.
        assertEquals(1, db.widgetShareDao().getUploadingHistory("1").blockingFirst().size());
        assertEquals(2, db.widgetShareDao().getHistoryForUser("1").blockingFirst().size());

        // Delivery reports for both message ids mark the share sent.
        db.messageDao().insertMessages(new ImMessageEntity("m1"), new ImMessageEntity("m2")).subscribeOn(Schedulers.io()).blockingAwait();
        // m9 was never inserted, so of the three ids asked for only two are counted.
        assertEquals(2, (int) db.messageDao().countMessagesByIds(Arrays.asList("m1", "m2", "m9")).subscribeOn(Schedulers.io()).blockingGet());
        // The argument carries its own % wildcards, so the query matches any row whose
        // comma-joined msgIds contains m2, here the "m1,m2" row.
        List<WidgetShareHistory> found = db.widgetShareDao().searchByMsgId("%m2%").subscribeOn(Schedulers.io()).blockingGet();
        // The whole comma-joined id string of the found row is passed on, the same key getByMsgId
        // uses below.
        db.widgetShareDao().markSendSuccess(found.get(0).getMsgIds()).subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(db.widgetShareDao().getUploadingHistory("1").blockingFirst().isEmpty());
        // Status 1 is the sent state, which is also why the uploading list above is now empty.
        assertEquals(1, db.widgetShareDao().getByMsgId("m1,m2").subscribeOn(Schedulers.io()).blockingGet().get(0).getSendStatus());

        // Received items come back newest first with their type.
        assertEquals(MimeType.VIDEO, db.widgetShareDao().getRecentFromSender("1", "2").blockingFirst().get(0).getType());
    }
}
