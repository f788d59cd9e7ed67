/*
 * Simulates Bob sending Ann a photo. Ann is signed in as user 1, Bob is registered as user 2, and
 * a widget is bound to Bob. An 8×8 PNG is uploaded to the backend for user 1. A raw socket to the
 * harness IM server then writes two protobuf messages: one from user 2, and one with msg id r1
 * whose JSON body carries the file id, sender, name and time. The test waits until the IM server
 * holds a receipt for r1 and the widget shows something. It then checks the stored history row,
 * the downloaded bytes and the widget's image, and that the backend no longer serves the file.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.freddy.im.protobuf.MessageProtobuf;
import com.widget.pal.livepic.photo.note.widgether.AppRun;
import com.widget.pal.livepic.photo.note.widgether.R;
import com.widget.pal.livepic.photo.note.widgether.data.db.WidgetDatabase;
import com.widget.pal.livepic.photo.note.widgether.data.db.entity.WidgetShareHistory;
import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.ApiConfig;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.MyWidgetProvider;
import com.widget.pal.livepic.photo.note.widgether.utils.widget.WidgetManger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.Socket;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A friend's photo arrives over IM, is downloaded and stored, and shows on the friend's widget. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadManagerTest {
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
    public void friendsPhotoIsStoredAnsweredAndShownOnTheirWidget() throws Exception {
        Context context = AppRun.context();
        app.signedIn("g-1", "Ann");
        app.register("g-2", "Bob");
        int widgetId = shadowOf(AppWidgetManager.getInstance(context)).createWidget(MyWidgetProvider.class, R.layout.widget_initial_layout);
        // Binds the widget to user 2, so only Bob's items can appear on it.
        WidgetManger.saveWidget(context, widgetId, "2", () -> { });

        // Bob's phone uploads a photo for Ann (user 2 and 1 on the backend), then sends her its id.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Any valid PNG serves here; its exact bytes are compared with the downloaded file further
        // on.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Uploads as user 2 with user 1 as the recipient and keeps the returned fileId for the
        // message body.
        int fileId = AppRun.post("file/upload", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("users", "1")
                .addFormDataPart("file", "p.png", RequestBody.create(png.toByteArray())).build(), "userId", "2").getInt("fileId");
        // Connects like a second client to the harness IM server at the app's configured IM host.
        try (Socket bob = new Socket(ApiConfig.imIp(), app.im.getPort())) {
            DataOutputStream out = new DataOutputStream(bob.getOutputStream());
            for (MessageProtobuf.Msg msg : new MessageProtobuf.Msg[]{
                    MessageProtobuf.Msg.newBuilder().setHead(MessageProtobuf.Head.newBuilder().setMsgType(1001).setFromId("2")).build(),
                    MessageProtobuf.Msg.newBuilder().setHead(MessageProtobuf.Head.newBuilder().setMsgId("r1").setMsgType(2001)
                            .setMsgContentType(9201).setFromId("2").setToId("1")).setBody(new JSONObject().put("fileId", fileId)
                            .put("UserId", "2").put("UserName", "Bob").put("time", 5000).toString()).build()}) {
                // Each message is framed by a two-byte big-endian length from writeShort, followed
                // by its serialized bytes, so the server can split the stream into messages.
                out.writeShort(msg.getSerializedSize());
                out.write(msg.toByteArray());
            }
            // Waits while the socket is still open, until Ann's app has sent a receipt for r1 and
            // the widget has an image.
            app.runUntil(() -> app.im.receipts.contains("r1") && AppRun.shown(widgetId) != null);
        }

        // Takes the first history row stored for msg id r1, blocking on the io scheduler.
        WidgetShareHistory row = WidgetDatabase.Companion.getDatabase(context).widgetShareDao().getByMsgId("r1")
                .subscribeOn(Schedulers.io()).blockingGet().get(0);
        assertEquals("2", row.getSenderUserId());
        assertEquals("1", row.getReceiverUserId());
        // The stored file must match the uploaded PNG byte for byte, which shows the download
        // wrote the whole file.
        assertArrayEquals(png.toByteArray(), Files.readAllBytes(new File(row.getUri()).toPath()));
        assertEquals(row.getUri(), AppRun.shown(widgetId));
        // The server copy is gone once Ann has it.
        assertEquals(5105, AppRun.post("file/getUrlById", null, "userId", "1", "fileId", String.valueOf(fileId)).optInt("code"));
    }
}
