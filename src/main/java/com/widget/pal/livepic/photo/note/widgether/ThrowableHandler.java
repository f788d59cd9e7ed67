/*
 * Abstract AdRequest from Throwable to UnitResult that adds a handle method.
 */
package com.widget.pal.livepic.photo.note.widgether;

public abstract class ThrowableHandler implements AdRequest<Throwable, UnitResult>
{
    public abstract void handle(final Throwable throwable);
}
