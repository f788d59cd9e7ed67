package com.widget.pal.livepic.photo.note.widgether;

/**
 * Holds one value and lets subclasses veto or react to each assignment through beforeChange and
 * afterChange.
 */
public abstract class ObservableProperty<V> implements PropertyDelegate<Object, V> {
    private V value;

    public ObservableProperty(V initialValue) {
        super();
        this.value = initialValue;
    }

    /**
     * property is checked with Preconditions2.checkNotNull; thisRef is never used.
     */
    public   V getValue(Object thisRef, PropertyRef<?> property) {
        Preconditions2.checkNotNull(property, "property");
        return value;
    }

    @Override
    public    void setValue(Object thisRef, PropertyRef<?> property, V value) {
        Preconditions2.checkNotNull(property, "property");
        // The old value is read before the veto, so both callbacks see the same pair.
        V oldValue = this.value;
        // If the veto returns false, the method returns before the assignment and afterChange is
        // skipped.
        if(!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
        afterChange(property, oldValue, value);
    }

    /**
     * The callback which is called after the change of the property is made. The value of the property
     * has already been changed when this callback is invoked.
     *
     * @param property  the property which is being changed.
     * @param oldValue  the property value before the change.
     * @param newValue  the property value after the change.
     */
    public  void afterChange(   PropertyRef<?> property, V oldValue, V newValue) {
        Preconditions2.checkNotNull(property, "property");
    }

    /**
     * The callback which is called before a change to the property value is attempted.
     * The value of the property hasn't been changed yet, when this callback is invoked.
     * If the callback returns true the value of the property is being set to the newValue.
     * If the callback returns false the value of the property is left unchanged.
     *
     * @param property  the property which is being changed.
     * @param oldValue  the property value before the change.
     * @param newValue  the new value to be assigned to the property.
     * @return          `true` if the property value should be changed to newValue,
     *                  `false` if the property value should be left unchanged.
     */
    public boolean beforeChange(  PropertyRef<?> property, V oldValue, V newValue) {
        Preconditions2.checkNotNull(property, "property");
        return true
                ;
    }


    /**
     * Shows the current value; a null value prints as null.
     */
    public String toString() {
        return "ObservableProperty(value=" + value+")";
    }
}
