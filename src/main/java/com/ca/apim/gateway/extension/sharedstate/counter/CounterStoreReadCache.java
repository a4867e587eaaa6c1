/*
 * Caches counter values by counter name and loads misses through CounterLoader, which calls the
 * function given to the constructor. An entry expires a fixed number of milliseconds after it was
 * written, so a cached value is at most that old. Calling invalidate drops an entry early and
 * forces the next getCounter to reload it. The expiry is read once, when the class is initialised.
 */
package com.ca.apim.gateway.extension.sharedstate.counter;

import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;
import com.l7tech.util.SyspropUtil;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.logging.Logger;

public class CounterStoreReadCache<T> {
    /**
     * Package-visible so that CounterLoader logs through the same logger.
     */
    static final Logger LOGGER = Logger.getLogger(CounterStoreReadCache.class.getName());
    private static final int DEFAULT_EXPIRE_MS = 60000;
    private static final int EXPIRE_MS;
    private LoadingCache<String, T> cache;

    public CounterStoreReadCache(Function<String, T> loadCounterFunction) {
        // Expiry is measured from the write, not from access, so frequent reads never extend an
        // entry's life.
        cache = Caffeine.newBuilder().expireAfterWrite(EXPIRE_MS, TimeUnit.MILLISECONDS)
                .build(new CounterLoader<>(this, loadCounterFunction));
    }

    public T getCounter(String counterName) {
        return cache.get(counterName);
    }

    public void invalidate(String counterName) {
        cache.invalidate(counterName);
    }

    static {
        // The key is computed from an encoded literal with this class's own XOR helpers. EXPIRE_MS
        // is whatever SyspropUtil.getInteger gives for that key, with 60000 passed as the default.
        final String key = fromXorChars(toXorChars("scpTJXgPHLZW"));
        EXPIRE_MS = SyspropUtil.getInteger(key, DEFAULT_EXPIRE_MS);
    }

    private static char[] toXorChars(String string) {
        final char[] chars = string.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 61;
        }
        return chars;
    }

    private static String fromXorChars(char[] chars) {
        for (int i = 0, l = chars.length; i < l; i++){
            char c = chars[i];
            switch (i % 7) {
                case 0:
                    c ^= 99;
                    break;
                case 1:
                    c ^= 5;
                    break;
                case 2:
                    c ^= 17;
                    break;
                case 3:
                    c ^= 18;
                    break;
                case 4:
                    c ^= 8;
                    break;
                case 5:
                    c ^= 27;
                    break;
                case 6:
                    c ^= 61;
                    break;
            }
            chars[i] = c;
        }
        return new String(chars).intern();
    }
}
