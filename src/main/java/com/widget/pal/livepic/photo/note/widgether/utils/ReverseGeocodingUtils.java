/*
 * Resolves a coordinate pair to an address asynchronously and reports it to a listener on the main
 * thread. The lookup in GeocoderAddressOnSubscribe runs on the io scheduler. Its single result is
 * held back one second on the computation scheduler and then delivered on the main thread to
 * onAddressResolved, or to onAddressFailed if the stream errors.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.content.Context;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ReverseGeocodingUtils {
    /**
     * Read when the result arrives rather than when the request starts, so it can be set or
     * replaced after calling reverseGeocode. A null listener drops the result.
     */
    public OnGeocodingAddressListener listener;

    public final void reverseGeocode(Context context, double latitude, double longitude) {
        GeocoderAddressOnSubscribe onSubscribe = new GeocoderAddressOnSubscribe(context, latitude, longitude);
        Observable<String> addressObservable = Observable.create(onSubscribe).subscribeOn(Schedulers.io());

        // the result is delayed and then delivered on the main thread
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler delayScheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(delayScheduler, "scheduler is null");
        // delay without delayError forwards an error at once, so only successful results wait the
        // extra second.
        Observable<String> delayedAddressObservable = addressObservable.delay(1, unit, delayScheduler)
                .observeOn(AndroidSchedulers.mainThread());

        Consumer onAddress = new Consumer() {
            @Override
            public final void accept(Object o) throws Throwable {
                String address = (String) o;
                OnGeocodingAddressListener listener = ReverseGeocodingUtils.this.listener;
                if (listener != null) {
                    // The request's own coordinates are passed back so that a caller with several
                    // requests in flight can tell which one answered.
                    listener.onAddressResolved(address, latitude, longitude);
                }
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object o) throws Throwable {
                Throwable throwable = (Throwable) o;
                OnGeocodingAddressListener listener = ReverseGeocodingUtils.this.listener;
                if (listener != null) {
                    listener.onAddressFailed(latitude, longitude);
                }
            }
        };
        delayedAddressObservable.subscribe(onAddress, onError);

    }

    public interface OnGeocodingAddressListener {
        void onAddressResolved(String address, double latitude, double longitude);

        void onAddressFailed(double latitude, double longitude);
    }
}
