/*
 * Interface offering asynchronous id and token lookups as Play services Tasks.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface IdTokenProvider {

  @NonNull
  Task<String> getId();

  @NonNull
  Task getToken();
}
