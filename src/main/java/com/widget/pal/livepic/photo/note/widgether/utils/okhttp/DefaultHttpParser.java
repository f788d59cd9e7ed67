/*
 * Concrete HttpParserAbs subclass that adds no members and inherits everything unchanged.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp;

public class DefaultHttpParser extends HttpParserAbs{
}
