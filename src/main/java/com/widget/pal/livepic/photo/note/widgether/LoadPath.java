/*
 * Tries a fixed, non-empty list of decode paths in order for one data, resource and transcode
 * class combination, and returns the first resource any path produces. The public load borrows a
 * throwable list from the pool and passes it to the private load, which collects each path's
 * LoadException; the list is returned to the pool afterwards. When no path succeeds, the collected
 * causes are thrown together under a message naming the three classes.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps a list of {@link DecodePath DecodePaths} and tries each in turn until one yields a
 * resource.
 *
 * @param <Data> The type of data that will be obtained.
 * @param <ResourceType>  The type of resource that will be decoded from the loaded data.
 * @param <Transcode> The type of resource that will be transcoded from the decoded resource.
 */
public final class LoadPath<Data, ResourceType, Transcode> {
    public final Pools.Pool<List<Throwable>> pool;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;

    @SuppressWarnings("unchecked")
    public LoadPath(
            Class<Data> dataClass,
            Class<ResourceType> resourceClass,
            Class<Transcode> transcodeClass,
            List<DecodePath<Data, ResourceType, Transcode>> decodePaths,
            ObjectPools.FactoryPool pool) {
        this.pool = pool;
        // Rejecting an empty list here means load always has at least one path to try.
        if (decodePaths.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.decodePaths = (List<? extends DecodePath<Data, ResourceType, Transcode>>) decodePaths;
        // Built once per instance; for example, data InputStream, resource Bitmap and transcode
        // Drawable give "Failed LoadPath{InputStream->Bitmap->Drawable}".
        failureMessage =
                "Failed LoadPath{"
                        + dataClass.getSimpleName()
                        + "->"
                        + resourceClass.getSimpleName()
                        + "->"
                        + transcodeClass.getSimpleName()
                        + "}";
    }

    public Resource<Transcode> load(
            int width,
            int height,
            @NonNull Options options,
            com.bumptech.glide.load.data.a rewinder,
            DecodeJob.DecodeCallback<ResourceType> decodeCallback)
            throws LoadException {
        List<Throwable> throwables = pool.acquire();
        // If the pool returns null, this check fails before any decoding starts.
        Preconditions.checkNotNull(throwables);
        try {
            return load(width, height, options, rewinder, decodeCallback, throwables);
        } finally {
            pool.release(throwables);
        }
    }

    private Resource<Transcode> load(
            int width,
            int height,
            @NonNull Options options,
            com.bumptech.glide.load.data.a rewinder,
            DecodeJob.DecodeCallback<ResourceType> decodeCallback,
            List<Throwable> exceptions)
            throws LoadException {
        Resource<Transcode> result = null;
        for (int i = 0, size = decodePaths.size(); i < size; i++) {
            DecodePath<Data, ResourceType, Transcode> path = decodePaths.get(i);
            try {
                result = path.decode(width, height, options, rewinder, decodeCallback);
            } catch (LoadException e) {
                // Only LoadException is collected; any other exception escapes at once, though the
                // outer finally still returns the list.
                exceptions.add(e);
            }
            // A path may return null without throwing; that adds nothing to the list, and the loop
            // moves on to the next path.
            if (result != null) {
                break;
            }
        }

        if (result == null) {
            // The list goes back to the pool in the outer finally, so the exception keeps its own
            // copy.
            throw new LoadException(failureMessage, new ArrayList<>(exceptions));
        }

        return result;
    }

    @Override
    public String toString() {
        return "LoadPath{" + "decodePaths=" + Arrays.toString(decodePaths.toArray()) + '}';
    }
}
