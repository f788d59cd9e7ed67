/*
 * Drives the main screen under Robolectric against AppRun's backend, IM server and media store.
 * Each test starts from a signed-in Ann whose two friendships were made through the backend's
 * share-code calls before launch. editAlbumPhoto puts a blue JPEG in the media store and walks it
 * through the picker and crop screens back to the main screen; every test needs that first, before
 * it adds stickers, saves or sends. The send tests read the share history from the app's database.
 * For delivery they log fake friends into the IM server over raw sockets, using length-prefixed
 * protobuf frames. clickText and itemOf search view trees recursively, so dialog entries and list
 * items can be tapped without knowing their ids.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freddy.im.protobuf.MessageProtobuf;
import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.im.IMSClientBootstrap;
import com.widget.pal.livepic.photo.note.widgether.mvp.ui.dialog.AddTextDialog;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The main screen's jobs from the app's start, with the backend, IM and media store replacements:
 * Ann (user 1, signed in) has the friends Bob (2) and Cid (3).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The photo's red channel is 20. A saved pixel therefore counts as changed below only when its
     * red value is above 100, because |r - 20| > 80 cannot hold on the low side.
     */
    static final int BLUE = Color.rgb(20, 60, 220);
    AppRun app;
    /**
     * The activity signIn returns; the tests reach its binding and presenter directly.
     */
    MainActivity main;

    @Before
    public void start() throws Exception {
        app = new AppRun();
        app.register("g-1", "Ann");
        app.register("g-2", "Bob");
        app.register("g-3", "Cid");
        // The ids passed here are the ones later checks expect for Ann, Bob and Cid: receivers
        // "2,3" and sender "1".
        befriend("1", "2");
        befriend("1", "3");
        // Granted before launch, so the app's reads of images and videos are not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        app.launch();
        app.run(2000);
        // Ann is already registered on the backend, so signing in leads to MainActivity.
        main = (MainActivity) app.signIn(AppRun.googleAccount("g-1", "Ann"));
    }

    @After
    public void stop() {
        app.stop();
    }

    /** An album photo, cropped, on the edit page with a text sticker, saved to the gallery. */
    @Test
    public void albumPhotoWithTextStickerIsSavedToTheGallery() throws Exception {
        editAlbumPhoto();
        main.binding.ivAddSticker.performClick();
        app.run(300);
        // clickText finds the sticker dialog's entry by its visible text and clicks its nearest
        // clickable ancestor. It returns false when no such entry exists, which fails the test.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.add_message)));
        AddTextDialog textDialog = (AddTextDialog) ShadowDialog.getLatestDialog();
        textDialog.binding.et.setText("Hello Bob");
        // The text is applied through the editor's done action, as a keyboard would send it.
        textDialog.binding.et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        app.run(300);
        assertEquals("Hello Bob", main.binding.tvSticker.getText().toString());

        main.binding.ivSave.performClick();
        app.run(300);
        // Matches the saved file by "/Widgether_" in its path. The blue.jpg inserted by
        // editAlbumPhoto does not match.
        try (Cursor cursor = main.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, MediaStore.MediaColumns.DATA + " LIKE ?", new String[]{"%/Widgether_%"}, null)) {
            assertTrue(cursor.moveToFirst());
            Bitmap saved = BitmapFactory.decodeFile(cursor.getString(0));
            Bitmap photo = main.presenter.photo;
            // Equal widths mean the saved image and the presenter's photo share pixel positions,
            // so the comparison below lines up.
            assertEquals(photo.getWidth(), saved.getWidth());
            // The sticker's pixels differ from the photo's.
            int changed = 0;
            // Samples every second row and column, a quarter of the pixels; on a 300 by 400 image
            // that is 30,000 samples.
            for (int y = 0; y < saved.getHeight(); y += 2) {
                for (int x = 0; x < saved.getWidth(); x += 2) {
                    // Only the red channel is compared. The threshold of 80 leaves out small
                    // colour shifts, so only pixels the sticker changed strongly are counted.
                    if (Math.abs(Color.red(saved.getPixel(x, y)) - Color.red(photo.getPixel(x, y))) > 80) changed++;
                }
            }
            // More than 50 changed samples are required; the failure message reports the count.
            assertTrue("sticker pixels: " + changed, changed > 50);
        }
    }

    /** The photo goes to the backend and to each friend's IM connection; the share ends sent. */
    @Test
    public void photoSentToTwoFriendsEndsSent() throws Exception {
        // Both friends connect and log in before the send, so the IM server has somewhere to
        // deliver their messages.
        Friend bob = new Friend("2");
        Friend cid = new Friend("3");
        editAlbumPhoto();
        // With no friend picked, the label is the "to" string and the "all friends" string joined
        // by one space.
        assertEquals(main.getString(R.string.to) + " " + main.getString(R.string.all_friends), main.binding.tvSendTo.getText().toString());
        WidgetShareHistory share;
        // The backend answers one request at a time: while it is held, the upload waits.
        synchronized (app.backend) {
            main.binding.ivSend.performClick();
            // waitForShare must run inside the block: it reads the history row while the upload is
            // still held, so the status is still 0.
            share = waitForShare();
            assertEquals(0, share.getSendStatus());
        }
        // Leaving the block frees the backend; 3000 ms of app time lets the upload and the IM
        // sends finish.
        app.run(3000);
        // Read again from the database, because share is the snapshot taken while the status was
        // still 0.
        assertEquals(1, shares().get(0).getSendStatus());
        assertEquals("2,3", share.getReceiverUserId());
        // No widget of Ann's is on the home screen yet.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("SendButNoWidgetDialog"));
        // Each friend's first kept chat message must come from Ann ("1") with content type 9201.
        for (Friend friend : new Friend[]{bob, cid}) {
            MessageProtobuf.Msg msg = friend.received.get(0);
            assertEquals(9201, msg.getHead().getMsgContentType());
            assertEquals("1", msg.getHead().getFromId());
            // The message body's fileId names the upload on the backend. Fetching baseUrl +
            // "/files/" + fileId + ".jpg" and comparing it with the local file at share.getUri()
            // checks the bytes went up unchanged.
            int fileId = new JSONObject(msg.getBody()).getInt("fileId");
            try (Response file = new OkHttpClient().newCall(new Request.Builder().url(ApiConfig.baseUrl + "/files/" + fileId + ".jpg").build()).execute()) {
                assertArrayEquals(Files.readAllBytes(new File(share.getUri()).toPath()), file.body().bytes());
            }
            // Closing the socket makes the reader thread's blocking read throw, which ends that
            // thread.
            friend.socket.close();
        }
    }

    /** With the IM server gone, the share ends failed and the main screen shows it. */
    @Test
    public void photoSentWithoutImConnectionEndsFailed() throws Exception {
        editAlbumPhoto();
        // After the IM server stops, the app runs in 50 ms steps until the client singleton has
        // dropped its channel, so the send cannot use the old connection.
        app.im.stop();
        while (IMSClientBootstrap.INSTANCE.client.channel != null) {
            app.run(50);
        }
        main.binding.ivSend.performClick();
        app.run(3000);
        // Status 2 is what the failed share holds here, against 1 in the sent case.
        assertEquals(2, shares().get(0).getSendStatus());
        assertEquals(View.VISIBLE, main.binding.tvSendFail.getVisibility());
    }

    /** A music player's broadcast reaches the receiver; the music sticker shows the song. */
    @Test
    public void musicPlayersBroadcastShowsTheSongOnTheMusicSticker() throws Exception {
        editAlbumPhoto();
        main.binding.ivAddSticker.performClick();
        app.run(300);
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.play_music)));
        app.run(300);
        // As the system hands another app's broadcast: only to receivers registered exported.
        Intent intent = new Intent("com.android.music.metachanged").putExtra("artist", "Queen")
                .putExtra("track", "Bohemian Rhapsody").putExtra("playing", true);
        // Delivers the intent by hand to each registered receiver whose flags include
        // RECEIVER_EXPORTED and whose filter matches the action. A matching receiver registered as
        // not exported is skipped, and then the sticker assertion fails.
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if ((receiver.flags & Context.RECEIVER_EXPORTED) != 0 && receiver.intentFilter.matchAction(intent.getAction())) {
                receiver.broadcastReceiver.onReceive(receiver.context, intent);
            }
        }
        // The sticker shows artist and track joined by a hyphen.
        assertEquals("Queen-Bohemian Rhapsody", main.binding.tvSticker.getText().toString());
    }

    /** Puts a photo in the media store, picks it from the album and confirms the crop. */
    void editAlbumPhoto() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs returns false when the directory already exists, so its result is not checked.
        dir.mkdirs();
        File file = new File(dir, "blue.jpg");
        // A flat 300 by 400 BLUE bitmap, written as a JPEG at quality 95.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // The row's DATA path makes the file appear in queries on the external images table.
        main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        main.binding.ivSelectPicture.performClick();
        // app.run returns the activity now in front; the cast fails if the tap opened anything
        // else.
        FilePickActivity pick = (FilePickActivity) app.run(1000);
        // The photo's folder and All, each listed once.
        assertEquals(2, pick.folderAdapter.getItemCount());
        // itemOf finds the RecyclerView bound to imageAdapter. Position 0 is the first image, and
        // the test inserted a single photo.
        itemOf(pick.getWindow().getDecorView(), pick.imageAdapter, 0).performClick();
        PhotoCropActivity crop = (PhotoCropActivity) app.run(500);
        crop.findViewById(R.id.btnConfirm).performClick();
        // The crop returns to the same MainActivity instance, not to a new one.
        assertTrue(app.run(1000) == main);
        assertEquals(View.VISIBLE, main.binding.cvPhoto.getVisibility());
        assertEquals(View.VISIBLE, main.binding.ivSend.getVisibility());
    }

    List<WidgetShareHistory> shares() {
        // Loads Ann's ("1") history. The query runs on an io thread while blockingGet holds the
        // test thread until it returns.
        return WidgetDatabase.Companion.getDatabase(main).widgetShareDao().loadHistory("1").subscribeOn(Schedulers.io()).blockingGet();
    }

    WidgetShareHistory waitForShare() throws InterruptedException {
        // Polls up to 200 times, 20 ms apart, about 4 seconds. If no row has appeared by then,
        // get(0) throws.
        for (int i = 0; i < 200 && shares().isEmpty(); i++) {
            Thread.sleep(20);
        }
        return shares().get(0);
    }

    /** Friends as the friend screens make them: friendUserId shares a code, userId adds it. */
    void befriend(String userId, String friendUserId) throws Exception {
        // friendUserId's code, added by userId, gives the pair the same friendship the friend
        // screens create.
        String code = AppRun.post("friend/shareCode", null, "userId", friendUserId).getString("shareCode");
        AppRun.post("friend/addFriend", null, "userId", userId, "shareCode", code);
    }

    /** A friend's IM connection, logged in to the IM server; keeps the messages it gets. */
    class Friend {
        final Socket socket;
        final List<MessageProtobuf.Msg> received = new CopyOnWriteArrayList<>();

        Friend(String userId) throws Exception {
            // Connects to the port AppRun's IM server listens on. Its first frame is a message
            // with type 1001 and the user id as fromId.
            socket = new Socket("127.0.0.1", app.im.getPort());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            byte[] login = MessageProtobuf.Msg.newBuilder().setHead(MessageProtobuf.Head.newBuilder()
                    .setMsgType(1001).setFromId(userId)).build().toByteArray();
            // A frame is an unsigned 16-bit big-endian length followed by the protobuf bytes, so
            // one frame holds at most 65535 bytes.
            out.writeShort(login.length);
            out.write(login);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            // Reads frames until the connection ends. Messages of type 2001 are kept; all others
            // are dropped.
            Thread reader = new Thread(() -> {
                try {
                    while (true) {
                        byte[] frame = new byte[in.readUnsignedShort()];
                        in.readFully(frame);
                        MessageProtobuf.Msg msg = MessageProtobuf.Msg.parseFrom(frame);
                        if (msg.getHead().getMsgType() == 2001) received.add(msg);
                    }
                } catch (Exception closed) {
                    // the connection ended
                }
            });
            // A daemon thread, so a connection the test leaves open does not keep the JVM running.
            reader.setDaemon(true);
            reader.start();
        }
    }

    /** The item view at position of the list that shows adapter. */
    static View itemOf(View root, RecyclerView.Adapter<?> adapter, int position) {
        // Depth-first search for the RecyclerView that holds this adapter.
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // reading itemView then throws.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() == adapter) {
            return ((RecyclerView) root).findViewHolderForAdapterPosition(position).itemView;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = itemOf(((ViewGroup) root).getChildAt(i), adapter, position);
                if (found != null) return found;
            }
        }
        // Null when no RecyclerView in the tree holds the adapter.
        return null;
    }

    /** Clicks the clickable view that holds the first text view showing text. */
    static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            // Walks up from the matching text view through its parents and clicks the first view
            // that has a click listener. If none has one, the search goes on through the rest of
            // the tree.
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
