package com.widget.pal.livepic.photo.note.widgether.im.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The IM events by topic (chat_single_message, send_success, send_fail, send_resend,
 * handshake_message, ...). listenerMap holds for each topic one I_CEventListener or a list of them;
 * callers change it while holding lock.
 */
public class CEventCenter {
    public static final Object lock = new Object();
    public static final HashMap<String, Object> listenerMap = new HashMap<>();

    /**
     * Calls the topic's listeners on the calling thread; listeners that touch views post to the
     * main thread themselves.
     */
    public static void dispatchEvent(String topic, Object event) {
        List<I_CEventListener> listeners = new ArrayList<>();
        synchronized (lock) {
            Object obj = listenerMap.get(topic);
            if (obj instanceof I_CEventListener) {
                listeners.add((I_CEventListener) obj);
            } else if (obj instanceof List<?>) {
                for (Object listener : (List<?>) obj) {
                    listeners.add((I_CEventListener) listener);
                }
            }
        }
        for (I_CEventListener listener : listeners) {
            listener.onEvent(topic, event);
        }
    }
}
