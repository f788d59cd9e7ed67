/*
 * Interface with no methods, so implementing it only adds a type.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface EmptyMarker3
{
}
