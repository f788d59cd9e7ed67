/*
 * Mutable, serializable holder of one long; toString gives the bare decimal value, for example
 * "42".
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.Serializable;

public final class LongValue implements Serializable
{
  public long value;

  @Override
  public final String toString()
  {
    return String.valueOf(value);
  }
}
