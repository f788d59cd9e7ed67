/*
 * Declares a single method that returns a reflected Type.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.lang.reflect.Type;

public interface TypeProvider {

    Type getType();
}
