package com.widget.pal.livepic.photo.note.widgether;

/**
 * The end of an ad's load (onResult: whether an ad is held now) and of its show (onAdClosed:
 * whether it was shown; false also when none was shown at all).
 */
public interface AdCallbacks {
    default void onResult(boolean loaded) {
    }

    default void onAdClosed(boolean success) {
    }
}
