/*
 * Listener whose onAdClosed2 override does nothing and ignores the success flag.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import com.widget.pal.livepic.photo.note.widgether.AbstractDecoder;

class NoOpSplashAdListener extends AbstractDecoder {
    @Override
    public final void onAdClosed2(boolean success) {
    }
}
