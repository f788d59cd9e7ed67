/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

public class LogUtils {
}
