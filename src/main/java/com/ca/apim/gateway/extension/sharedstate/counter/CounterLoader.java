/*
 * Caffeine loader that fills a counter read cache on a miss by logging the counter name and then
 * calling the load function given at construction. Its log prefix is computed once, at class load,
 * from an encoded literal by the two XOR helpers below.
 */
package com.ca.apim.gateway.extension.sharedstate.counter;

import com.github.benmanes.caffeine.cache.CacheLoader;

import java.util.function.Function;
import java.util.logging.Level;

class CounterLoader<T> implements CacheLoader<String, T> {
    final Function<String, T> loadCounterFunction;
    /**
     * Built by passing the literal through toXorChars and then fromXorChars, which XORs each
     * character with a key picked by its index modulo 7.
     */
    private static final String LOG_PREFIX = fromXorChars(toXorChars("O7iWo1eJqfI"));

    CounterLoader(CounterStoreReadCache<T> cache, Function<String, T> loadCounterFunction) {
        this.loadCounterFunction = loadCounterFunction;
    }

    /**
     * Whatever the function returns becomes the cached value, and Caffeine does not store a null
     * result, so a null load is repeated on the next lookup.
     */
    @Override
    public T load(String counterName) {
        // The supplier form defers the string concatenation until FINE logging is enabled.
        CounterStoreReadCache.LOGGER.log(Level.FINE, () -> LOG_PREFIX + counterName);
        return loadCounterFunction.apply(counterName);
    }

    /**
     * Only a one-character input is changed here, XOR-ing it with 121. Combined with the index-0
     * key 89 in fromXorChars, the net key for that character is 121 ^ 89 = 32.
     */
    private static char[] toXorChars(String string) {
        final char[] chars = string.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 121;
        }
        return chars;
    }

    /**
     * Mutates the array in place, cycling the keys 89, 118, 43, 80, 73, 79 and 121 by position.
     * Interning returns the canonical String instance.
     */
    private static String fromXorChars(char[] chars) {
        for (int i = 0, l = chars.length; i < l; i++){
            char c = chars[i];
            switch (i % 7) {
                case 0:
                    c ^= 89;
                    break;
                case 1:
                    c ^= 118;
                    break;
                case 2:
                    c ^= 43;
                    break;
                case 3:
                    c ^= 80;
                    break;
                case 4:
                    c ^= 73;
                    break;
                case 5:
                    c ^= 79;
                    break;
                case 6:
                    c ^= 121;
                    break;
            }
            chars[i] = c;
        }
        return new String(chars).intern();
    }
}
