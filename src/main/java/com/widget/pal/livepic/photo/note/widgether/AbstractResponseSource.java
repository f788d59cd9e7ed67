/*
 * Declares an abstract base that observes values of type LazyFactory.
 */
package com.widget.pal.livepic.photo.note.widgether;

public abstract class AbstractResponseSource implements ValueObserver<LazyFactory> {

}
