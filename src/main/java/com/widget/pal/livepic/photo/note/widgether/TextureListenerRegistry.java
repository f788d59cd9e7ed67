package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

/**
 * Registry of TextureEventListener objects. Both add and remove require a non-null listener.
 */
public interface TextureListenerRegistry {

    // region - add listener
    /**
     * Register a new listener
     */
    void addListener(@NonNull TextureEventListener listener);
    // endregion 添加监听器

    // region - remove listener
    /**
     * Unregister a listener
     */
    void removeListener(@NonNull TextureEventListener listener);
    // endregion 移除监听器
}
