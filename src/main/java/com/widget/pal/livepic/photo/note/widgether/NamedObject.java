/*
 * Base for marker objects whose text form is their class's simple name, so Absent prints as
 * Absent; each nested subclass exposes one shared INSTANCE.
 */
package com.widget.pal.livepic.photo.note.widgether;

public abstract class NamedObject {
    public static final class Absent extends NamedObject {
        public static final Absent INSTANCE = new Absent();
    }

    public static final class Empty extends NamedObject {
        public static final Empty INSTANCE = new Empty();
    }

    @Override
    public final int hashCode() {
        // The hash follows the name, so objects of the same subclass hash alike.
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        String name = ReflectionHelper.classOf(getClass()).getSimpleName();
        NullChecks.checkNotNull(name);
        return name;
    }
}
