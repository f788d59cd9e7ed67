package com.widget.pal.livepic.photo.note.widgether;

import java.io.IOException;

/**
 * Implementations may throw IOException from write, so callers must handle it.
 */
public interface ObjectWriter extends ObjectWriter2 {

  /**
   * Writes the given value.
   *
   * @param writer  context to write to.
   * @param value   target to write.
   * @param options options for writing.
   */
  void write(WriteContext writer, Object value, WriteOptions options)
      throws IOException;

}
