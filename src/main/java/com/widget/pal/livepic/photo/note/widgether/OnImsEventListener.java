package com.widget.pal.livepic.photo.note.widgether;

import com.freddy.im.protobuf.MessageProtobuf;

/**
 * Receives the messages that the IM connection reads (heartbeat replies aside).
 */
public interface OnImsEventListener {
    void handleMessage(MessageProtobuf.Msg msg);
}
