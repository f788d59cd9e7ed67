/*
 * Fixes the response callback's result type to String and implements none of its methods itself.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback;

public abstract class StringResponseCallback implements OkHttpResponseCallback<String>{
}
