/*
 * Interface with no members; implementing it adds no obligations.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp;

public interface IHttpClient {
}
