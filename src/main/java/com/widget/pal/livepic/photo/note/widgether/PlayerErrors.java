package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.Nullable;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Utility methods for working with {@link ExoPlayer} and {@link PlaybackException}.
 */
public final class PlayerErrors {
  /**
   * Returns the current {@link ExoPlayer} error, or {@code null} if there is none.
   */
  @Nullable
  public static PlaybackException getPlaybackError(ExoPlayer player) {
    return player.getPlayerError();
  }
}
