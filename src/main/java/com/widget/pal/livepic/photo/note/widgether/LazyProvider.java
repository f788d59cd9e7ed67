/*
 * Computes a value from the delegate on the first get and returns that same object afterwards,
 * using double-checked locking on this with a volatile field.
 */
package com.widget.pal.livepic.photo.note.widgether;

/**
 * 懒加载提供者
 */
public final class LazyProvider implements ObjectProvider<Object> {

    public final ObjectProvider delegate;
    public volatile Object value;

    public LazyProvider(ProviderModule module) {
        this.delegate = module;
    }

    @Override
    public final Object get() {
        Object obj = this.value;
        if (obj == null) {
            synchronized (this) {
                obj = this.value;
                if (obj == null) {
                    obj = this.delegate.get();
                    // A null result is rejected, so a null field can keep meaning not yet
                    // computed.
                    Preconditions2.checkNotNull(obj);
                    this.value = obj;
                }
            }
        }
        return obj;
    }
}
