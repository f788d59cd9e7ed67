/*
 * Declares an empty interface that has no methods to implement.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface Marker {
}
