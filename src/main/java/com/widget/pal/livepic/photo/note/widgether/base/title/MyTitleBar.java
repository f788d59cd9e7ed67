/*
 * Subclasses DefaultTitleBar and its Builder without adding members, so both behave exactly like
 * their parents.
 */
package com.widget.pal.livepic.photo.note.widgether.base.title;

public class MyTitleBar extends DefaultTitleBar {

    public static class Builder extends DefaultTitleBar.Builder {
    }
}
