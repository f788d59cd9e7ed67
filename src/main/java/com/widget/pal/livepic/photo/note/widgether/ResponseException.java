/*
 * Unchecked exception carrying only a message, which may be null.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;

public final class ResponseException extends RuntimeException {
  public ResponseException(@Nullable String message) {
    super(message);
  }
}
