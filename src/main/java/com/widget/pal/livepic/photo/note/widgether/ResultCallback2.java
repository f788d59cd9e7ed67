/*
 * Callback with a plain success signal and an error carrying an AdError.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface ResultCallback2 {
    void onSuccess();

    void onError(AdError error);
}
