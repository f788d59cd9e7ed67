/*
 * An object reader that also reports the set of reflection types it handles.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.lang.reflect.Type;
import java.util.Set;

public interface ReflectTypeProvider extends ObjectReader {

    Set<Type> getTypes();
}
