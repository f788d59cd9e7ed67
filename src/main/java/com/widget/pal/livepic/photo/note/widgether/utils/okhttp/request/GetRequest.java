package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.request;

/**
 * GET request type; url and header setup come from OkHttpRequest.
 */
public class GetRequest extends OkHttpRequest {
    protected GetRequest() {
        super(null, null, null);
    }
}
