/*
 * Empty marker interface; it declares no methods for implementers.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

public interface ILoadingView {
}
