/*
 * Opens one asset through the subclass's openData and closeData and reports it to a data callback.
 * loadData keeps the opened value in data so that cleanup can close it later. An IOException while
 * opening goes to onLoadFailed instead.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract class AssetDataFetcher<T> implements DataFetcher<T> {

    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public AssetDataFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public final void loadData(
            @NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            // If openData throws, data keeps its earlier value and onDataReady is not called.
            data = openData(assetManager, assetPath);
            callback.onDataReady(data);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        // Covers cleanup before any successful load.
        if (data == null) {
            return;
        }
        try {
            closeData(data);
        } catch (IOException e) {
            // Ignored
        }
    }

    @Override
    public final void cancel() {
        // Do nothing.
    }

    @NonNull
    @Override
    public final DataSource getDataSource() {
        // Assets are read from the app package, so the source is always local.
        return DataSource.LOCAL;
    }

    public abstract T openData(AssetManager manager, String path) throws IOException;

    public abstract void closeData(T data) throws IOException;
}
