/*
 * Base for file-upload requests. It keeps the file path, headers and form fields, and sets the url
 * and any headers on an OkHttp request builder, so subclasses only add a body and a method.
 */
package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.request;

import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.RequestBuilder;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * 基础请求类
 */
public abstract class OkHttpMultipartRequest {

    public final Request.Builder requestBuilder = new Request.Builder();

    public final String filePath;

    public final Map<String, Object> headers;
    public final Map<String, Object> formFields;

    public OkHttpMultipartRequest(
            String url,
            String filePath,
            Map<String, Object> headers,
            Map<String, Object> params) {

        this.filePath = filePath;
        this.headers = headers;
        this.formFields = params;

        // A null url throws IllegalArgumentException instead of being passed to
        // requestBuilder.url.
        if (url == null) {
            throw new IllegalArgumentException("url cannot be found.");
        }

        requestBuilder.url(url);

        Headers headerBuilder = RequestBuilder.buildHeaders(headers);

        // Headers are applied only when buildHeaders returns non-null; otherwise the builder keeps
        // its default headers.
        if (headerBuilder != null) {
            requestBuilder.headers(headerBuilder);
        }
    }
}
