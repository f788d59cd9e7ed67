/*
 * Registers Ann and Bob, has Bob add Ann by her share code, launches the app and signs Ann in. It
 * then inserts a history row for a photo from Bob received now and writes a small file to send.
 * The first send happens while the backend clock is one day behind. After it, the app's
 * upload-time record for Bob is moved one day back as well, the clock is restored, and the file is
 * sent again. The friend list's first row must then show a fire count of 2. The send helper builds
 * a SendManager by hand and waits 2 seconds after sharing.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.data.MimeType;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.FriendListActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity.MainActivity;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.data.FriendBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Ann sends to her friend Bob, who shared a photo with her that day, on two days in a row.
 * The first day is yesterday for the backend; for the app, the next day is its upload record a day
 * older, as syncFriendship reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class FireOfFriendshipManagerTest {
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
    public void sendsOnTwoDaysInARowShowAStreakOfTwo() throws Exception {
        // register returns the backend user id, which is used below for the friend request and the
        // database rows.
        String ann = app.register("g-1", "Ann"), bob = app.register("g-2", "Bob");
        AppRun.post("friend/addFriend", null, "userId", bob, "shareCode",
                AppRun.post("friend/shareCode", null, "userId", ann).getString("shareCode"));
        app.launch();
        app.run(2000);
        // Waits 2 s for the launch to reach the sign-in step, then signs in; signIn returns the
        // screen that follows, the main screen.
        MainActivity main = (MainActivity) app.signIn(AppRun.googleAccount("g-1", "Ann"));
        WidgetDatabase db = WidgetDatabase.Companion.getDatabase(main);
        // Bob's photo, received today.
        db.widgetShareDao().insert(new WidgetShareHistory("file:///bob.jpg", "m0", bob, ann, System.currentTimeMillis(), MimeType.IMAGE))
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The file sent on both days; its contents are not checked.
        File photo = new File(main.getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});

        // Shifts the backend clock one day back, so its record of the first send falls on
        // yesterday.
        app.backend.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-1));
        send(main, bob, photo);
        // Moves the app's own upload record for Bob one day back as well, so both sides agree that
        // the first send was yesterday.
        db.fireOfFriendshipDao().updateUploadTime(ann, System.currentTimeMillis() - Duration.ofDays(1).toMillis(), bob)
                .subscribeOn(Schedulers.io()).blockingAwait();
        // The second send is stamped today on the backend, making two sends on consecutive days.
        app.backend.clock = Clock.systemDefaultZone();
        send(main, bob, photo);

        main.binding.btnEnterFriendPage.performClick();
        FriendListActivity list = (FriendListActivity) app.run(3000);
        // Bob is Ann's only friend, so he is at adapter position 0.
        TextView days = list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFireCount);
        assertEquals("2", days.getText().toString());
    }

    /** Sends the file to the friend as the main screen's send does. */
    void send(MainActivity main, String friendUserId, File photo) throws Exception {
        // Sets the manager's context and recipient list directly instead of going through the main
        // screen's friend picker.
        SendManager sender = new SendManager();
        sender.context = main;
        FriendBean friend = new FriendBean();
        friend.setFriendUserId(friendUserId);
        sender.friends = new ArrayList<>(Collections.singletonList(friend));
        sender.share(photo.getPath(), MimeType.IMAGE);
        // Gives the upload and the friendship update 2 seconds to finish before the next step.
        app.run(2000);
    }
}
