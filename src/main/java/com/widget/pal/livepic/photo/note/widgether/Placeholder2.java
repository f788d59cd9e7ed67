/*
 * Empty final class with no fields, methods or behavior.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class Placeholder2 {}
