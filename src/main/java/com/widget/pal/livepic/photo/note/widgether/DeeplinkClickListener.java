/*
 * Callback interface with one method that receives a single boolean flag when a deeplink click is
 * reported.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface DeeplinkClickListener {
    void onDeeplinkClick(boolean z);
}
