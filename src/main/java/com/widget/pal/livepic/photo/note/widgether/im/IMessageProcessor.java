/*
 * Declares IMessageProcessor, an empty interface that MessageProcessor implements.
 */
package com.widget.pal.livepic.photo.note.widgether.im;

public interface IMessageProcessor {
}
