/*
 * Declares MessageBuilder, a class with no members.
 */
package com.widget.pal.livepic.photo.note.widgether.im;

public class MessageBuilder {
}
