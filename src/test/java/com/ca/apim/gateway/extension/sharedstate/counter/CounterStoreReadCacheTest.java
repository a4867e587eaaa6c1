/*
 * Checks the cache's load-once behaviour with a loader that records each name and returns how many
 * loads have run. The value read therefore shows which load served it: 1 twice from a single load,
 * then 2 after invalidate forces a second load.
 */
package com.ca.apim.gateway.extension.sharedstate.counter;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CounterStoreReadCacheTest {

    @Test
    void loadsOnceThenServesFromCacheUntilInvalidated() {
        final List<String> loaded = new CopyOnWriteArrayList<>();
        final CounterStoreReadCache<Long> cache = new CounterStoreReadCache<>(name -> {
            loaded.add(name);
            return (long) loaded.size();
        });

        assertEquals(1L, cache.getCounter("hits"));
        assertEquals(1L, cache.getCounter("hits"));
        assertEquals(List.of("hits"), loaded);

        cache.invalidate("hits");
        assertEquals(2L, cache.getCounter("hits"));
        assertEquals(List.of("hits", "hits"), loaded);
    }
}
