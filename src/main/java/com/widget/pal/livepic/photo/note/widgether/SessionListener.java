/*
 * Callback that receives an integer event code for a capture session on API 21 and above.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface SessionListener {
    void onSessionEvent(@NonNull CaptureItem session, int event);
}
