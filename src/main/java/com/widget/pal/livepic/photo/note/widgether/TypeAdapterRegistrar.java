package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

public interface TypeAdapterRegistrar<T extends TypeAdapterRegistrar<T>> {
    /**
     * Registers an adapter for the given type.
     */
    @NonNull
    public <U> T registerAdapter(@NonNull Class<U> adaptedClass, @NonNull TypeAdapter<? super U> adapter);
}
