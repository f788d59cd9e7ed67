package com.widget.pal.livepic.photo.note.widgether.im.event;

/**
 * Receives the IM events of CEventCenter: the topic and the object it carries.
 */
public interface I_CEventListener {
    void onEvent(String topic, Object event);
}
