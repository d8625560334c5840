/*
 * Holds the four component lists a loader uses: mappers, fetchers, decoders and interceptors. They
 * are built from a ComponentRegistryBuilder's slots. The two add methods wrap a factory and a
 * class into one IntentExtra pair and append it to the fetcher or decoder list.
 */
package app.engine;

import app.collections.CollectionUtils;
import app.fetch.DataFetcher;
import app.mapping.DataMapper;
import app.typecast.IntentExtra;

import java.util.ArrayList;
import java.util.List;

public final class ComponentRegistry {
    public final ArrayList fetchers;
    public final ArrayList decoders;
    public final ArrayList mappers;
    public final ArrayList interceptors;

    /**
     * The pair's first element is the factory and its second is the class it serves; other lookups
     * read a pair in that same first and second order.
     */
    public final void addFetcher(final DataMapper factory, final Class type) {
        this.fetchers.add(new IntentExtra(factory, type));

    }

    public final void addDecoder(final DataFetcher factory, final Class type) {
        this.decoders.add(new IntentExtra(factory, type));

    }

    /**
     * Each builder slot is cast to List before CollectionUtils.toArrayList, so a slot holding
     * anything that is not a List fails here with ClassCastException.
     */
    public ComponentRegistry(ComponentRegistryBuilder data) {
        this.mappers = CollectionUtils.toArrayList((List) data.mappers);
        this.fetchers = CollectionUtils.toArrayList((List) data.fetchers);
        this.decoders = CollectionUtils.toArrayList((List) data.decoders);
        this.interceptors = CollectionUtils.toArrayList((List) data.interceptors);
    }
}
