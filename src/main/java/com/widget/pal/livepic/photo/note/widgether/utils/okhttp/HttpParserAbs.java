/*
 * Abstract base implementing IHttpParser that declares no members of its own.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp;

public abstract class HttpParserAbs implements IHttpParser{
}
