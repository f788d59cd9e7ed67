/*
 * Defines an empty class holding no fields, constants or methods.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

public class Constants {
}
