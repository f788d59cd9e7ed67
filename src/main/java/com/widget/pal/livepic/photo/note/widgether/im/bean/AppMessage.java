package com.widget.pal.livepic.photo.note.widgether.im.bean;

/**
 * An IM message as the app handles it: a head and a string body, a plain copy of
 * MessageProtobuf.Msg.
 */
public class AppMessage {
    private Head head;
    private String body;

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
