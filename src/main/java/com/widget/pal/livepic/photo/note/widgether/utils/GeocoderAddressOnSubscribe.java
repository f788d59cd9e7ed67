/*
 * Reverse-geocodes one coordinate pair into a short street text and emits it as a single item
 * followed by completion. The Geocoder is asked for at most one result, and only that result's
 * thoroughfare and feature name are used. Exceptions inside the try block are printed and
 * swallowed, so the subscriber gets an empty string instead of an error.
 */
package com.widget.pal.livepic.photo.note.widgether.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class GeocoderAddressOnSubscribe implements ObservableOnSubscribe<String> {
    public final Context context;
    public final double latitude;
    public final double longitude;

    @Override
    public final void subscribe(@NonNull ObservableEmitter<String> emitter) {
        String address = "";

        List<String> addressList = new ArrayList<String>();
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // A latitude or longitude of exactly 0 counts as no position, so no lookup is made and
            // the empty string is emitted.
            if (latitude != 0 && longitude != 0) {
                Address resultAddress = null;
                if (Geocoder.isPresent()) {
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses.size() > 0) {
                        resultAddress = addresses.get(0);
                    }
                    if (resultAddress != null) {
                        StringBuilder sb = new StringBuilder();
                        // TextUtils.equals also matches two nulls. Equal parts are used once, e.g.
                        // both "Main St" gives "Main St". Otherwise they are joined without a
                        // separator, e.g. "Main St" and "12" give "Main St12", and a null part
                        // counts as empty.
                        if (TextUtils.equals(resultAddress.getThoroughfare(), resultAddress.getFeatureName())) {
                            String featureName = resultAddress.getFeatureName() == null ? "" : resultAddress.getFeatureName();
                            address = featureName.trim();
                        } else {
                            String thoroughfare = resultAddress.getThoroughfare() == null ? "" : resultAddress.getThoroughfare();
                            String featureName = resultAddress.getFeatureName() == null ? "" : resultAddress.getFeatureName();
                            address = sb.append(thoroughfare).append(featureName).toString().trim();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(address)) {
            address = "";
        }
        emitter.onNext(address);
        emitter.onComplete();
    }

    public GeocoderAddressOnSubscribe(Context context, double latitude, double longitude) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
