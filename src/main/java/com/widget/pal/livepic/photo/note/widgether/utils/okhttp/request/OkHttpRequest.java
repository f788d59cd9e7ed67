/*
 * Base for plain requests. It stores the header and body maps and sets the url and headers on an
 * OkHttp Request.Builder; subclasses then attach a method and a body and build the request.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.request;

import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.RequestBuilder;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * 基础请求类
 */
public abstract class OkHttpRequest {

    public final Request.Builder requestBuilder = new Request.Builder();

    public final Map<String, Object> headers;
    public final Map<String, Object> body;

    public OkHttpRequest(
            String url,
            Map<String, Object> headers,
            Map<String, Object> body) {

        this.headers = headers;
        this.body = body;

        // A null url fails fast with IllegalArgumentException.
        if (url == null) {
            throw new IllegalArgumentException("url cannot be found.");
        }

        requestBuilder.url(url);

        Headers headerBuilder = RequestBuilder.buildHeaders(headers);

        // This step is skipped when buildHeaders returns null.
        if (headerBuilder != null) {
            requestBuilder.headers(headerBuilder);
        }

    }
}
