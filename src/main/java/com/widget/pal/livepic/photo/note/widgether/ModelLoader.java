/*
 * Declares a loader that reports whether it handles a model and builds LoadData for that model at
 * a width, height and options. LoadData bundles a key, an empty list of alternate keys and the
 * fetcher.
 */
package com.widget.pal.livepic.photo.note.widgether;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data>
{

    boolean handles(@NonNull Model model);

    @Nullable
    public abstract LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
                                    @NonNull Options options);

    public final class LoadData<Data>
    {

        public final List<Key> alternateKeys;
        public final Key key;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull Key key, @NonNull DataFetcher<Data> fetcher)
        {
            List<Key> list = Collections.emptyList();
            Preconditions2.checkNotNull(key);
            this.key = key;
            Preconditions2.checkNotNull(list);
            this.alternateKeys = list;
            Preconditions2.checkNotNull(fetcher);
            this.fetcher = fetcher;
        }

        public LoadData()
        {
            // Always throws NullPointerException, so LoadData can only be built through the
            // two-argument constructor.
            throw null;
        }
    }
}
