/*
 * Declares an empty interface with no methods or constants.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

public interface AdPlacement {
}
