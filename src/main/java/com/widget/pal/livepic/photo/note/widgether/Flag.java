/*
 * An empty interface with no members, usable only as a type tag.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface Flag {
}
