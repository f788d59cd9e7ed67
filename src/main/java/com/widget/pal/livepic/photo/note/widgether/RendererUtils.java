/*
 * Both methods take a renderer and return without touching it; setRendererVolumes declares
 * ExoPlaybackException, but its empty body never throws it.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.Renderer;

/** No-op default implementations of renderer callbacks. */
public final class RendererUtils {

	public static void setRendererVolumes(Renderer renderer, float leftVolume, float rightVolume)
		throws ExoPlaybackException {
	}

	public static void resetRenderer(Renderer renderer) {
	}
}
