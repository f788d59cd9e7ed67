/*
 * Links a model to a view held only through a WeakReference, so the presenter never keeps the view
 * alive. getView throws once the view is cleared or collected. detachView calls the model's
 * onDestroy and then drops both references.
 */
package com.widget.pal.livepic.photo.note.widgether.base;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<M extends BaseModel, V extends IView> implements IPresenter<V> {
    public WeakReference<V> viewRef;
    public M model;

    public void detachView() {
        if (isViewAttached()) {
            viewRef.clear();
        }
        viewRef = null;
        // model must still be set here, because it is dereferenced before it is cleared.
        model.onDestroy();
        model = null;
    }

    public final V getView() {
        if (viewRef == null || viewRef.get() == null)
            throw new NullPointerException("v can not be null");
        return viewRef.get();
    }

    public abstract void onViewReady();

    public void onResume2() {

    }

    public final boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}
