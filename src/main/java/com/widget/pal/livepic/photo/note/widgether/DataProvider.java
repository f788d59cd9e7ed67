package com.widget.pal.livepic.photo.note.widgether;

import java.util.Set;

/**
 * Looks up instances, lazy handles, providers and sets by class or type token.
 */
public interface DataProvider {

    <T> T get(Class<T> t);

    <T> Lazy<T> getLazy(TypeToken2<T> ref);

    <T> Lazy<T> getLazyFor(Class<T> cls);

    <T> Supplier<T> getProvider(TypeToken2<T> ref);

    <T> Supplier<T> getProviderFor(Class<T> cls);

    <T> Set<T> findAll(TypeToken2<T> ref);

    <T> T getInstance(TypeToken2<T> ref);
}
