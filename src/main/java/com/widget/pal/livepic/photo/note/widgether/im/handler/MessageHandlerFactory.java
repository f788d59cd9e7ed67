package com.widget.pal.livepic.photo.note.widgether.im.handler;

import java.util.HashMap;
import java.util.Map;

/**
 * The handler of each incoming message type: 2001 single chat; the server's status reports, 1010
 * (delivered) and 1009 (not delivered).
 */
public class MessageHandlerFactory {
    public static final Map<Integer, IMessageHandler> handlers = new HashMap<>();

    static {
        handlers.put(2001, new SingleChatMessageHandler());
        ServerReportMessageHandler serverReport = new ServerReportMessageHandler();
        handlers.put(1010, serverReport);
        handlers.put(1009, serverReport);
    }
}
