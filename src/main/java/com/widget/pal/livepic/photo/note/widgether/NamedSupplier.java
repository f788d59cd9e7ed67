/*
 * Abstract type whose subclasses supply one name and a list of names.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.util.List;

public abstract class NamedSupplier {
    public abstract String getName();

    public abstract List<String> getNames();
}
