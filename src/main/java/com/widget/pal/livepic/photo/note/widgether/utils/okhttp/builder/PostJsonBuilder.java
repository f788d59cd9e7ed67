/*
 * An empty class with no fields, no methods and no superclass besides Object.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder;

public class PostJsonBuilder {
}
