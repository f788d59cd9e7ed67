/*
 * Context element that takes a child's cancellation cause and exposes its parent handle.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface ChildJob extends ContextElement {
    boolean childCancelled(Throwable th);

    ParentHandle getParent();
}
