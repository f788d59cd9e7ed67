/*
 * Container for a nested static Builder that implements the empty ITitle interface.
 */
package com.widget.pal.livepic.photo.note.widgether.base.title;

public class DefaultTitleBar {

    public static class Builder implements ITitle {


    }
}
