/*
 * Empty interface with no methods; DefaultTitleBar.Builder implements it, so MyTitleBar.Builder
 * does too.
 */
package com.widget.pal.livepic.photo.note.widgether.base.title;

public interface ITitle {

}
