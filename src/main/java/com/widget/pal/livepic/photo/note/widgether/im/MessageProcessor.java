/*
 * Turns an app-side SingleMessage into an AppMessage, then on the shared thread pool into a
 * protobuf Msg. That Msg is sent through the IMSClientBootstrap client. Sending happens only while
 * IMSClientBootstrap.INSTANCE reports isRunning, so messages dispatched while it is stopped are
 * dropped. A single instance is exposed through getInstance.
 */
package com.widget.pal.livepic.photo.note.widgether.im;

import com.freddy.im.protobuf.MessageProtobuf;
import com.google.gson.Gson;
import com.widget.pal.livepic.photo.note.widgether.im.bean.AppMessage;
import com.widget.pal.livepic.photo.note.widgether.im.bean.Head;
import com.widget.pal.livepic.photo.note.widgether.im.bean.SingleMessage;
import com.widget.pal.livepic.photo.note.widgether.im.utils.CThreadPoolExecutor;
import com.widget.pal.livepic.photo.note.widgether.im.utils.StringUtil;

public class MessageProcessor implements IMessageProcessor {

    /**
     * The holder class creates the instance the first time it is loaded, and JVM class
     * initialization makes that creation happen exactly once.
     */
    public static MessageProcessor getInstance() {
        return MessageProcessorInstance.instance;
    }

    public static class MessageProcessorInstance {
        public static final MessageProcessor instance = new MessageProcessor();
    }

    public final void dispatchSingleMessage(SingleMessage message) {

        new Gson().toJson(message);
        AppMessage appMessage = new AppMessage();
        // statusReport is not copied from the SingleMessage, so the Head keeps the value a new
        // Head starts with, and that value is what gets sent.
        Head head = new Head();
        head.setMsgId(message.getMsgId());
        head.setMsgType(message.getMsgType());
        head.setMsgContentType(message.getMsgContentType());
        head.setFromId(message.getFromId());
        head.setToId(message.getToId());
        head.setTimestamp(message.getTimestamp());
        head.setExtend(message.getExtend());
        appMessage.setHead(head);
        // The SingleMessage content becomes the body of the message.
        appMessage.setBody(message.getContent());

        new Gson().toJson(appMessage);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // isRunning is checked before the Msg is built and again before sending, so a stop
                // in between skips the send.
                IMSClientBootstrap being = IMSClientBootstrap.INSTANCE;
                if (being.isRunning) {
                    MessageProtobuf.Msg.Builder msgBuilder = MessageProtobuf.Msg.newBuilder();
                    MessageProtobuf.Head.Builder headBuilder = MessageProtobuf.Head.newBuilder();
                    headBuilder.setMsgType(appMessage.getHead().getMsgType());
                    headBuilder.setStatusReport(appMessage.getHead().getStatusReport());
                    headBuilder.setMsgContentType(appMessage.getHead().getMsgContentType());
                    // The optional string fields are set only when StringUtil.isBlank says they
                    // are not blank; otherwise the protobuf field is left unset.
                    if (!StringUtil.isBlank(appMessage.getHead().getMsgId())) {

                        headBuilder.setMsgId(appMessage.getHead().getMsgId());
                    }
                    if (!StringUtil.isBlank(appMessage.getHead().getFromId()))
                        headBuilder.setFromId(appMessage.getHead().getFromId());
                    if (!StringUtil.isBlank(appMessage.getHead().getToId()))
                        headBuilder.setToId(appMessage.getHead().getToId());
                    // A timestamp of 0 counts as absent and is not written.
                    if (appMessage.getHead().getTimestamp() != 0)
                        headBuilder.setTimestamp(appMessage.getHead().getTimestamp());

                    if (!StringUtil.isBlank(appMessage.getHead().getExtend())) {
                        headBuilder.setExtend(appMessage.getHead().getExtend());
                    }

                    // The body follows the same rule: a blank body leaves the Msg without one.
                    if (!StringUtil.isBlank(appMessage.getBody())) {
                        msgBuilder.setBody(appMessage.getBody());
                    }

                    msgBuilder.setHead(headBuilder);
                    MessageProtobuf.Msg msg = msgBuilder.build();
                    if (being.isRunning) {
                        being.client.send(msg, true);
                    }
                }
            }
        };

        // This is the same lazily created pool that IMSEventListener uses for incoming messages.
        if (CThreadPoolExecutor.threadPool == null) {
            CThreadPoolExecutor.createThreadPool();
        }
        CThreadPoolExecutor.threadPool.execute(runnable);
    }


}
