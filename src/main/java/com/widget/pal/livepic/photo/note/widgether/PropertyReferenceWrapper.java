/*
 * Base for a mutable property reference whose getter, setter and delegate all come from the object
 * that getReflected returns. That object must be a MutableProperty0, and invoking the reference
 * returns the property's current value through get.
 */
package com.widget.pal.livepic.photo.note.widgether;

public abstract class PropertyReferenceWrapper extends PropertyReferenceBase implements MutableProperty0 {
    public PropertyReferenceWrapper() {
    }

    public PropertyReferenceWrapper(Object obj) {
        super(obj);
    }

    public PropertyReferenceWrapper(Object obj, Class owner, String name, String signature, int flags) {
        super(obj, owner, name, signature, flags);
    }

    @Override
    public ReflectCallable computeReflected() {
        // Only touches the reflection factory; the reference itself serves as its own reflected
        // form.
        Reflection.factory.getClass();
        return this;
    }

    public Property.Getter getGetter_2() {
        // Calls getGetter, so a reflected object of the wrong type still throws, then returns null
        // in every case.
        getGetter();
        return null;
    }

    /**
     * Calls getSetter in the same way, so the same cast check applies, then returns null.
     */
    public PropertySetter getSetter_2() {
        getSetter();
        return null;
    }

    /**
     * Throws ClassCastException if the reflected object is not a MutableProperty0. Otherwise it
     * returns the reflected getter.
     */
    @Override
    public Property0.Getter getGetter() {
        return ((MutableProperty0) getReflected()).getGetter();
    }

    @Override
    public MutableProperty0.Setter getSetter() {
        return ((MutableProperty0) getReflected()).getSetter();
    }

    @Override
    public Object getDelegate() {
        return ((MutableProperty0) getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        return get();
    }

}
