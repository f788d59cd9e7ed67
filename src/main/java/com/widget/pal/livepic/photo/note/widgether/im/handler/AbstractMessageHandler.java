package com.widget.pal.livepic.photo.note.widgether.im.handler;

import com.widget.pal.livepic.photo.note.widgether.im.bean.AppMessage;

/**
 * The base of the message handlers: handle passes the message to the subclass's handleMessage.
 */
public abstract class AbstractMessageHandler implements IMessageHandler {
    @Override
    public void handle(AppMessage message) {
        handleMessage(message);
    }

    public abstract void handleMessage(AppMessage message);
}
