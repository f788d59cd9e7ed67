/*
 * Anything that can report a text label.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface Labeled {
    public String getLabel();
}
