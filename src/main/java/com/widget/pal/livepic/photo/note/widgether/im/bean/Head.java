/*
 * A mutable bean holding one message head's fields, with getters and setters that do no checks;
 * BaseMessage and SingleMessage extend it, so a chat message carries these fields directly.
 */
package com.widget.pal.livepic.photo.note.widgether.im.bean;

/**
 * The head of an IM message as the app handles it, a plain copy of MessageProtobuf.Head.
 */
public class Head {
    /**
     * MessageDao stores a sent message under this id once its delivery report arrives.
     */
    private String msgId;
    /**
     * Picks the incoming handler in MessageHandlerFactory: 2001 is single chat, and 1010 and 1009
     * are the server's status reports; other values have no entry there.
     */
    private int msgType;
    private int msgContentType;
    private String fromId;
    private String toId;
    private long timestamp;
    private int statusReport;
    private String extend;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgContentType() {
        return msgContentType;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getStatusReport() {
        return statusReport;
    }

    public void setStatusReport(int statusReport) {
        this.statusReport = statusReport;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }
}
