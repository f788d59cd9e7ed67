/*
 * Declares a single check for whether something is currently available.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface Availability {

    boolean isAvailable();
}
