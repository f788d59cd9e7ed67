/*
 * Empty marker interface that BasePresenter implements, parameterised by view type.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

public interface IPresenter<V> {
}
