/*
 * Emits an empty string and completes. The early return is taken when
 * NetworkUtils.isNetworkAvailable reports no network, and the later path also ends by emitting an
 * empty string, so a subscriber gets the same item from either path.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.location.Geocoder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.widget.pal.livepic.photo.note.widgether.NetworkUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Locale;

class NetworkCheckedEmptyAddressOnSubscribe implements ObservableOnSubscribe<String> {
    @Override
    public final void subscribe(@NonNull ObservableEmitter<String> emitter) {
        if (!NetworkUtils.isNetworkAvailable(null)) {
            emitter.onNext("");
            emitter.onComplete();
            return;
        }
        new Geocoder(null, Locale.getDefault());
        new ArrayList<>();
        TextUtils.isEmpty("");
        emitter.onNext("");
        emitter.onComplete();
    }
}
