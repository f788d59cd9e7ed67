/*
 * One-method callback interface whose implementers are notified through onAdLoaded.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface AdLoadListener {
    void onAdLoaded();
}
