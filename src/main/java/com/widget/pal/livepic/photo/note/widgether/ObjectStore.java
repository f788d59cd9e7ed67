/*
 * Declares put, poll, typed indexed get, indexed removal and clear, with no implementation.
 */
package com.widget.pal.livepic.photo.note.widgether;

public interface ObjectStore {

    void clear();

    <T> T get(int currentCollectorIdx, Class<T> type);

    Object poll();

    <T> void put(T item);

    void removeAt(int currentCollectorIdx);
}
