/*
 * Three constants, AUTOMATIC, ENABLED and DISABLED; their ordinals follow this declaration order.
 */
package com.widget.pal.livepic.photo.note.widgether;

public enum FeatureMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
