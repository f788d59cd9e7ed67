package com.normedor.booster.music.equalizer.sound.musiccontrollibrary;

public final class BuildConfig {
}
