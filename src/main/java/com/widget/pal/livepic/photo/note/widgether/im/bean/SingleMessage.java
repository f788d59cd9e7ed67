package com.widget.pal.livepic.photo.note.widgether.im.bean;

/**
 * A single-chat message (type 2001) between two users.
 */
public class SingleMessage extends BaseMessage {
}
