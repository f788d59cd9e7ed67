/*
 * Holds a single static no-op method for callers that need an empty action.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class EmptyOps {

    public static void doNothing() {}
}
