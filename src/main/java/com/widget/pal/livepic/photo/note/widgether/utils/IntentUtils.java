/*
 * Declares an empty class with no fields or methods.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

public class IntentUtils {
}
