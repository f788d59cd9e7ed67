/*
 * Defines an empty class with no fields, constructors or methods.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

public class AnalyticsManager {
}
