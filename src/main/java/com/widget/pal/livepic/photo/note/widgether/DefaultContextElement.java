/*
 * Singleton context element that acts as its own key. fold hands the initial value and this
 * element to the operation once, and plus, get and minusKey defer to the default implementations
 * in TaskContext.
 */
package com.widget.pal.livepic.photo.note.widgether;

public final class DefaultContextElement implements TaskContext.Element, TaskContext.ElementKey<DefaultContextElement> {
    public static final DefaultContextElement INSTANCE = new DefaultContextElement();

    @Override
    public final <R> R fold(R r, FlowSink<? super R, ? super TaskContext.Element, ? extends R> operation) {
        Checks.checkNotNull(operation, "operation");
        return operation.invoke(r, this);
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        Checks.checkNotNull(context, "context");
        return TaskContext.DefaultImpls.plus(this, context);
    }

    @Override
    public final <E extends TaskContext.Element> E get(TaskContext.ElementKey<E> key) {
        return TaskContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final TaskContext.ElementKey<?> getKey() {
        // Returning the instance means a lookup keyed by INSTANCE matches this element.
        return this;
    }

    @Override
    public final TaskContext minusKey(TaskContext.ElementKey<?> key) {
        return TaskContext.Element.DefaultImpls.minusKey(this, key);
    }
}
