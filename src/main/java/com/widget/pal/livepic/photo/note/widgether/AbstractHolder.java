/*
 * Abstract base that pairs an AdUnit delegate with an enabled flag, which starts out false.
 */
package com.widget.pal.livepic.photo.note.widgether;

public abstract class AbstractHolder {

    public AdUnit delegate;
    public boolean enabled = false;
}
