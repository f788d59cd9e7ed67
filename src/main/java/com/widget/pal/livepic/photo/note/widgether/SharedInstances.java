/*
 * Provides a process-wide ContextService built lazily from the application context. The volatile
 * field, rechecked under a lock on ContextService.class, lets concurrent first calls create only
 * one instance.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SharedInstances {

    public static volatile ContextService sharedInstance;
    public static volatile PrimaryComponent primaryHolder;

    // Lazily creates the shared instance using double-checked locking.
    @Nullable
    public static ContextService getInstance(@NonNull Context context) {
        // Using the application context means the shared instance holds no reference to the
        // Activity or other short-lived context passed in.
        Context appContext = context.getApplicationContext();
        ContextService result = sharedInstance;
        if (result == null) {
            synchronized (ContextService.class) {
                result = sharedInstance;
                if (result == null) {
                    result = new ContextService(new ContextSource(appContext));
                    sharedInstance = result;
                }
            }
        }
        return result;
    }

}
