/*
 * Takes an incoming protobuf message and copies its head fields and body into an AppMessage. It
 * then schedules a task on the shared CThreadPoolExecutor pool, creating the pool if it does not
 * exist yet. The task looks up a handler in MessageHandlerFactory.handlers by message type and
 * passes it the message. handleMessage returns before the handler runs, and a handler's exception
 * is logged instead of being thrown.
 */
package com.widget.pal.livepic.photo.note.widgether.im;

import android.util.Log;

import com.freddy.im.protobuf.MessageProtobuf;
import com.widget.pal.livepic.photo.note.widgether.OnImsEventListener;
import com.obdatra.app.lib.util.PrefHelper;
import com.widget.pal.livepic.photo.note.widgether.application.MyApplication;
import com.widget.pal.livepic.photo.note.widgether.im.bean.AppMessage;
import com.widget.pal.livepic.photo.note.widgether.im.bean.Head;
import com.widget.pal.livepic.photo.note.widgether.im.handler.IMessageHandler;
import com.widget.pal.livepic.photo.note.widgether.im.handler.MessageHandlerFactory;
import com.widget.pal.livepic.photo.note.widgether.im.utils.CThreadPoolExecutor;

public class IMSEventListener implements OnImsEventListener {
    /**
     * The constructor stores this as given; nothing in this class reads it afterward.
     */
    public final String token;

    public IMSEventListener(String token) {
        this.token = token;
        PrefHelper.getString(MyApplication.getInstance(), "save_http_server_token", "");
    }

    public final void handleMessage(MessageProtobuf.Msg msg) {
        AppMessage appMessage = new AppMessage();
        // All eight protobuf head fields, including statusReport, are copied one by one into the
        // app-side Head.
        Head head = new Head();
        MessageProtobuf.Head msgHead = msg.getHead();
        head.setMsgType(msgHead.getMsgType());
        head.setStatusReport(msgHead.getStatusReport());
        head.setMsgContentType(msgHead.getMsgContentType());
        head.setMsgId(msgHead.getMsgId());
        head.setFromId(msgHead.getFromId());
        head.setToId(msgHead.getToId());
        head.setTimestamp(msgHead.getTimestamp());
        head.setExtend(msgHead.getExtend());
        appMessage.setHead(head);
        appMessage.setBody(msg.getBody());

        // Hands the message to the handler registered for its type
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Exceptions from a handler are caught and logged here, so a failing message
                // does not escape the pool task.
                try {
                    int msgType = appMessage.getHead().getMsgType();
                    // Handlers are keyed by the int message type. A type with no registered
                    // handler is dropped without any log or error.
                    IMessageHandler handler = MessageHandlerFactory.handlers.get(msgType);
                    if (handler != null) {
                        handler.handle(appMessage);
                    }
                } catch (Exception e) {
                    Log.e("IMSEventListener", "Message handler failed", e);
                }
            }
        };

        // The pool is created on first use; after that, this and MessageProcessor share
        // CThreadPoolExecutor.threadPool.
        if (CThreadPoolExecutor.threadPool == null) {
            CThreadPoolExecutor.createThreadPool();
        }
        // execute queues the task and returns at once, so the order in which handlers run across
        // messages depends on the pool.
        CThreadPoolExecutor.threadPool.execute(runnable);
    }
}
