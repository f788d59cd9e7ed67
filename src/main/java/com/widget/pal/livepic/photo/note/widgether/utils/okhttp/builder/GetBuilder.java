/*
 * Adds nothing to OkHttpRequestBuilder; it carries only the inherited url, params and headers.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder;

public class GetBuilder extends OkHttpRequestBuilder{}
