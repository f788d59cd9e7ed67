/*
 * An empty interface that declares no members.
 */
package com.normedor.booster.music.equalizer.sound.musiccontrollibrary;

public interface RemotePlayerUtils {
}
