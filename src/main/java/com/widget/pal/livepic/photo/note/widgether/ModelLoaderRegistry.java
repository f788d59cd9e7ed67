/*
 * Builds, per model class, the list of model loaders from a factory created over the given pool.
 * The registry also owns a loader cache that holds a map and a bucket type for lists of loaders.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {
    public final LoaderCache loaderCache;
    public final MultiModelLoaderFactory loaderMultiMap;

    public ModelLoaderRegistry(@NonNull ObjectPools.Pool factories) {
        MultiModelLoaderFactory multiModelLoaderFactory = new MultiModelLoaderFactory(factories);
        this.loaderCache = new LoaderCache();
        this.loaderMultiMap = multiModelLoaderFactory;
    }

    @NonNull
    public final synchronized ArrayList getModelLoaders(@NonNull Class modelClass) {
        return loaderMultiMap.build(modelClass);
    }

    public static final class LoaderCache {
        public final HashMap loaderMap = new HashMap();

        public static final class LoaderBucket<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            /**
             * Keeps the given list as it is, without copying it.
             */
            public LoaderBucket(List<ModelLoader<Model, ?>> list) {
                this.loaders = list;
            }
        }
    }
}
