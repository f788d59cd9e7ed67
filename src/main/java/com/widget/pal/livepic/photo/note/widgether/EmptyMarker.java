/*
 * Declares an empty final class with no fields or methods.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class EmptyMarker {
}
