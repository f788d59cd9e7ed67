/*
 * Callback pair reporting either a loaded AdInfo or an AdError.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface ResponseListener {
    void onSuccess(AdInfo adInfo);

    void onFailure(AdError errorCode);
}
