package com.widget.pal.livepic.photo.note.widgether.im.handler;

import com.widget.pal.livepic.photo.note.widgether.im.bean.AppMessage;

/**
 * Handles the incoming IM messages of one message type.
 */
public interface IMessageHandler {
    void handle(AppMessage message);
}
