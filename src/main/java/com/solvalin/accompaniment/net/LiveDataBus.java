/*
 * Each key maps to one shared BusLiveData, created on first use and kept for the life of the
 * process. BusLiveData counts setValue calls and wraps every observe registration so that it
 * remembers the count at the time it began. A wrapper forwards only values set after that point.
 * removeObserver maps a caller's observer back to its wrapper, so both callers and lifecycle
 * cleanup remove the right registration.
 */
package com.solvalin.accompaniment.net;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus: one LiveData per key. An observer only receives values set after it
 * started observing, so an old event is not delivered again to a new screen.
 */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    /**
     * Keys are never removed, so a key's LiveData and its last value persist between users.
     */
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static final class BusLiveData<T> extends MutableLiveData<T> {
        /**
         * Incremented on every setValue; it is compared with the count captured in wrap to tell
         * new values from ones set before observing.
         */
        private int version;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        private Observer<T> wrap(Observer<? super T> observer) {
            final int start = version;
            Observer<T> wrapper = value -> {
                // With start 3, the value LiveData redelivers on start (version still 3) is
                // dropped; after the next setValue the version is 4 and it is forwarded.
                if (version > start) {
                    observer.onChanged(value);
                }
            };
            // Keyed by the caller's observer so removeObserver can find the wrapper; observing the
            // same observer twice keeps only the newer wrapper in the map.
            wrappers.put(observer, wrapper);
            return wrapper;
        }

        /**
         * Only observe is wrapped; observeForever is not overridden, so such observers also get
         * the value set before they registered.
         */
        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            // On lifecycle removal the argument is the wrapper itself, so the lookup by caller
            // misses and the entry is removed by its value instead.
            if (wrapper == null) {
                // removed by the lifecycle through the wrapper itself
                wrappers.values().remove(observer);
            }
            super.removeObserver(wrapper != null ? wrapper : observer);
        }
    }
}
