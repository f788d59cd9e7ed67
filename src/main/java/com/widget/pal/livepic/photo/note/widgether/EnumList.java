/*
 * Combines a List of one enum type with Kotlin's KMappedMarker interface.
 */
package com.widget.pal.livepic.photo.note.widgether;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker
{
}
