/*
 * Extends OkHttpRequestBuilder with a multipart boundary string, which the constructor sets once
 * and which cannot change afterwards.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder;

public class PostMultipartBuilder extends OkHttpRequestBuilder{
    public final String boundary;


    public PostMultipartBuilder(String boundary) {
        this.boundary = boundary;
    }
}
