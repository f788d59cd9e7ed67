/*
 * An exception that carries the missing key alongside its message.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

public class MissingKeyException extends BaseException {
   public final String key;

   public MissingKeyException(@NonNull String key, @NonNull String message) {
      super(message);
      // Throws if key is null or empty, so the stored key is never empty.
      this.key = Preconditions.checkNotEmpty(key);
   }
}
