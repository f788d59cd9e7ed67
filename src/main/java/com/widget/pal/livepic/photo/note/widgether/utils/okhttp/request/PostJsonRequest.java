package com.widget.pal.livepic.photo.note.widgether.utils.okhttp.request;

/**
 * POST JSON request type that relies on the shared OkHttpRequest setup.
 */
public class PostJsonRequest extends OkHttpRequest {
    protected PostJsonRequest() {
        super(null, null, null);
    }
}
