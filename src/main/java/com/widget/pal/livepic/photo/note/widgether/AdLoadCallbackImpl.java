/*
 * Receives the outcome of one ad load for a request and updates the loader's cache, the unit's
 * load state and the caller's listener. On failure it drops any cached object for the unit and
 * sets state 2. If the unit has a secondary id and the context still exists, it asks the loader to
 * schedule another load, then reports the error to the listener. On success it caches the loaded
 * object, sets state 1, fills in a random request id if none is set and hands the object to the
 * listener.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class AdLoadCallbackImpl extends AdLoadCallback<Object> {

    public final AdRequestManager manager;

    public final AdRequest request;

    /**
     * Held weakly, so the context can be cleared before a callback arrives; the retry is skipped
     * in that case.
     */
    public final WeakReference contextRef;

    /**
     * May be null; both callbacks then update the cache and state but notify nobody.
     */
    public final AdResultListenerBase listener;

    public AdLoadCallbackImpl(AdRequestManager manager, AdRequest request, WeakReference weakReference, AdResultListenerBase listener) {
        this.manager = manager;
        this.request = request;
        this.contextRef = weakReference;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        String className = ((AdLoaderBase) this.manager).className;
        StringCodec.decode(new byte[]{}, new byte[]{});
        AdRequest request = this.request;
        AdLoaderBase loader = this.manager;
        // The failed unit's cached object is removed before its state is set, so the cache never
        // keeps an ad for a unit marked failed.
        loader.removeCached(request.adUnit);
        request.adUnit.setLoadState(2);
        Subscription failure = null;
        // A second unit id means another load is attempted after a failure.
        if (!TextUtils.isEmpty(request.adUnit.secondaryId)) {
            Reference reference = this.contextRef;
            if (reference.get() != null) {
                ((AdController) loader.getController()).getClass();
                Context context = (Context) reference.get();
                AdUnit adUnit = request.adUnit;
                loadAdError.getCode();
                loadAdError.getDomain();
                loadAdError.getMessage();
                // Runs only when the secondary id is neither null nor empty and the context is
                // still reachable; the listener below is still told of this failure.
                loader.scheduleLoad(context, request, adUnit, null);
            }
        }
        AdUnit failedUnit = request.adUnit;
        if (loadAdError != null) {
            loadAdError.getCode();
        }
        failedUnit.getClass();
        AdResultListener resultListener = this.listener;
        if (resultListener != null) {
            if (loadAdError != null) {
                // If the error object is null, failure stays null and the listener receives null.
                failure = new Subscription(loadAdError);
            }
            resultListener.onFailure(failure);
        }
    }

    @Override
    public final void onAdLoaded(@NonNull Object obj) {
        String className = ((AdLoaderBase) this.manager).className;
        StringCodec.decode(new byte[]{}, new byte[]{});
        AdRequestBase request = this.request;
        this.manager.putCached(request.adUnit, obj);
        request.adUnit.setLoadState(1);
        // requestId must be non-null here; an existing non-empty id is kept, and only an empty one
        // gets a fresh random id.
        if (request.adUnit.requestId.isEmpty()) {
            request.adUnit.requestId = AdLoaderBase.randomId();
        }
        AdResultListener resultListener = this.listener;
        if (resultListener != null) {
            ValueHolder rawValueHolder = new ValueHolder(obj);
            resultListener.onSuccess(rawValueHolder);
        }
    }
}
