/*
 * Gathers four component slots that ComponentRegistry reads in its constructor. There are three
 * ways to fill them. One takes four lists. One takes a mode that either nulls every slot or puts
 * the shared EmptyItems instance in all four. One stores cache and bitmap objects in the slots
 * directly.
 */
package app.engine;

import app.bitmap.BitmapStore;
import app.bitmap.ReferenceCounter;
import app.cache.StrongCache;
import app.cache.WeakCache;
import app.collections.EmptyItems;

import java.util.List;

public final class ComponentRegistryBuilder {
    /**
     * The slots are typed Object so that lists and the cache objects can both be stored;
     * ComponentRegistry casts each one back to List.
     */
    public Object mappers;
    public Object fetchers;
    public Object decoders;
    public Object interceptors;

    /**
     * Assigns the four lists in order, with no copying or null checks.
     */
    private void initialize(List mappers, List fetchers, List decoders, List interceptors) {
        this.mappers = mappers;
        this.fetchers = fetchers;
        this.decoders = decoders;
        this.interceptors = interceptors;
    }

    /**
     * The strong cache, weak cache, reference counter and bitmap store go into the mapper,
     * fetcher, decoder and interceptor slots in that order, unwrapped.
     */
    public ComponentRegistryBuilder(StrongCache strongCache, WeakCache weakCache, ReferenceCounter referenceCounter, BitmapStore bitmapStore) {
        mappers = strongCache;
        fetchers = weakCache;
        decoders = referenceCounter;
        interceptors = bitmapStore;
    }

    // Mode 2 leaves every slot empty; any other mode starts with empty lists.
    private void initialize(int mode) {
        switch (mode) {
            default: {
                EmptyItems empty = EmptyItems.INSTANCE;
                this.initialize(empty, empty, empty, empty);
                return;
            }
            case 2: {
                this.mappers = null;
                this.fetchers = null;
                this.decoders = null;
                this.interceptors = null;
                return;
            }
        }
    }

    public ComponentRegistryBuilder(int mode) {
        initialize(mode);
    }

    public ComponentRegistryBuilder(List mappers, List fetchers, List decoders, List interceptors) {
        initialize(mappers, fetchers, decoders, interceptors);
    }
}
