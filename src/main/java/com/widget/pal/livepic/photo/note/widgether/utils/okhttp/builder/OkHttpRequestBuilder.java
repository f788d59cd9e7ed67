/*
 * Holds url, params and headers as public fields, which stay null until a caller sets them.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.builder;

import java.util.Map;

public abstract class OkHttpRequestBuilder {
    public Map<String, Object> headers;
    public Map<String, Object> params;
    public String url;
}
