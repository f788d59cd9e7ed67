/*
 * Abstract base combining ThrowableHandler behaviour with the Marker3 interface, adding nothing of
 * its own.
 */
package com.widget.pal.livepic.photo.note.widgether;

public abstract class MarkerAdapter extends ThrowableHandler implements Marker3
{
    public MarkerAdapter()
    {
        super();
    }
}
