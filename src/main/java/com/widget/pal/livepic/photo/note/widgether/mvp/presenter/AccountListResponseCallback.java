/*
 * Response callback whose success handler casts the delivered data to a raw List; error
 * notifications are ignored, with their code and message dropped.
 */
package com.widget.pal.livepic.photo.note.widgether.mvp.presenter;

import com.widget.pal.livepic.photo.note.widgether.utils.okhttp.callback.OkHttpResponseCallback;

import java.util.List;

class AccountListResponseCallback implements OkHttpResponseCallback {

    @Override
    public void onError(int i, String str) {
    }

    @Override
    public void onStart() {
        throw null;
    }

    @Override
    public void onSuccess(Object data) {
        List list = (List) data;
        throw null;
    }

    @Override
    public void onFinish() {
        throw null;
    }
}
