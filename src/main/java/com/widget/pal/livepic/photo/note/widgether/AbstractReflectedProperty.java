/*
 * Base for writable property references that answer getter, setter and delegate queries by casting
 * getReflected() to WritableProperty and forwarding to it. computeReflected returns the instance
 * itself, and the one-argument invoke reads the property through get.
 */
package com.widget.pal.livepic.photo.note.widgether;

public abstract class AbstractReflectedProperty extends PropertyReferenceBase implements WritableProperty {
    public AbstractReflectedProperty() {
    }

    public AbstractReflectedProperty(Object receiver) {
        super(receiver);
    }

    @Override
    public ReadableProperty.Getter getGetter() {
        return ((WritableProperty) getReflected()).getGetter();
    }

    @Override
    public WritableProperty.Setter getSetter() {
        return ((WritableProperty) getReflected()).getSetter();
    }

    public AbstractReflectedProperty(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((WritableProperty) getReflected()).getDelegate(obj);
    }

    @Override
    public ReflectedCallable computeReflected() {
        // Throws NullPointerException if the shared factory is null; the call's result is not
        // used.
        ReflectionHelper.factory.getClass();
        return this;
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

}
