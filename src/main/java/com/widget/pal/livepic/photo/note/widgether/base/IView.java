/*
 * Empty marker interface implemented by BaseFragment and bounding BasePresenter's view.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

public interface IView {
}
