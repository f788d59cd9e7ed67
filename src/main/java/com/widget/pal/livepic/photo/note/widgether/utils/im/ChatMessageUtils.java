/*
 * Makes message ids: a random UUID with its hyphens removed, giving 32 hexadecimal characters.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.im;

import java.util.UUID;

public class ChatMessageUtils {

    /**
     * 创建消息ID
     */
    public static String createMessageId() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
