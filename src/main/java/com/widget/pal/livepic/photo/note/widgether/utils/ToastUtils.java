/*
 * Declares an empty public utility class with no members.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

public class ToastUtils {

}
