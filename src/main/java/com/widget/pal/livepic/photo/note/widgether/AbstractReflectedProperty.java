package com.widget.pal.livepic.photo.note.widgether;

public abstract class AbstractReflectedProperty extends PropertyReferenceBase implements WritableProperty {
    public AbstractReflectedProperty() {
    }

    public AbstractReflectedProperty(Object receiver) {
        super(receiver);
    }

    @Override
    public ReadableProperty.Getter getGetter() {
        ((WritableProperty) getReflected()).getGetter();
        return null;
    }

    @Override
    public WritableProperty.Setter getSetter() {
        ((WritableProperty) getReflected()).getSetter();
        return null;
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
        ReflectionHelper.factory.getClass();
        return this;
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

}
