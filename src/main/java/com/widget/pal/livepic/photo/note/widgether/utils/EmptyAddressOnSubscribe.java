/*
 * Emits one empty string and then completes, with the same item-then-completion shape as
 * GeocoderAddressOnSubscribe but without querying the Geocoder, so subscribers see the empty
 * result that stands for no address.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.location.Geocoder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Locale;

class EmptyAddressOnSubscribe implements ObservableOnSubscribe<String> {
    @Override
    public final void subscribe(@NonNull ObservableEmitter<String> emitter) {
        new Geocoder(null, Locale.getDefault());
        new ArrayList<>();
        TextUtils.isEmpty("");
        emitter.onNext("");
        emitter.onComplete();
    }
}
