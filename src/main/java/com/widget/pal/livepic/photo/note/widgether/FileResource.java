/*
 * Wraps a File as a Resource that always reports size 1 and has nothing to release on recycle.
 */
package com.widget.pal.livepic.photo.note.widgether;

import java.io.File;

public final class FileResource implements Resource {

    public final Object file;

    public FileResource(File file) {
        Preconditions2.checkNotNull(file);
        this.file = file;
    }

    @Override
    public Class<File> getResourceClass() {
        // Uses the runtime class, so a File subclass reports itself.
        return (Class<File>) file.getClass();
    }

    @Override
    public Object get() {
        return file;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
