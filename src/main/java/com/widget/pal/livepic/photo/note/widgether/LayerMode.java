/*
 * Three layer modes to choose from: automatic, hardware and software.
 */
package com.widget.pal.livepic.photo.note.widgether;

public enum  LayerMode {
    AUTOMATIC,

    HARDWARE,

    SOFTWARE,
}
