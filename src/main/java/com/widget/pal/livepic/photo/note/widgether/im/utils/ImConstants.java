/*
 * Declares a class with no members.
 */
package com.widget.pal.livepic.photo.note.widgether.im.utils;

public class ImConstants {
}
