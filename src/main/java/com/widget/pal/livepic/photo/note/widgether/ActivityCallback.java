/*
 * Callback interface that receives one Activity through onActivity.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.app.Activity;

public interface ActivityCallback
{
    void onActivity(final Activity activity);
}
