/*
 * Empty utility class with no fields or methods.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp;

public class OkHttpUtils {
}
