/*
 * Declares an empty utility class with no members.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

public class FileHelper {
}
