package com.widget.pal.livepic.photo.note.widgether.im.bean;

/**
 * The flat form of a chat message that the app builds and receives: the head's fields and the
 * content (the body).
 */
public class BaseMessage extends Head {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
