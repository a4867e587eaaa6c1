/*
 * Checks that each scheduled update reaches serviceCounterUpdateQueue as one CounterStep in the
 * queue of its own counter, with timestamp, field, limit and value unchanged. It also checks that
 * an update scheduled without a limit carries NO_LIMIT. The override drains each queue into a map
 * keyed by counter name. The test then polls, because servicing happens after the schedule calls
 * return, not inside them.
 */
package com.ca.apim.gateway.extension.sharedstate.counter;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CounterStoreAsyncUpdaterTest {

    @Test
    void scheduledUpdatesReachEachCountersQueueThroughTheFlush() throws InterruptedException {
        // A concurrent map, because the test thread polls its size while servicing fills it.
        final Map<String, List<CounterStoreAsyncUpdater.CounterStep>> serviced = new ConcurrentHashMap<>();
        final CounterStoreAsyncUpdater updater = new CounterStoreAsyncUpdater() {
            @Override
            protected void serviceCounterUpdateQueue(WorkQueue workQueue) {
                final List<CounterStep> steps = new ArrayList<>();
                workQueue.queue.drainTo(steps);
                // put replaces any earlier list for the same name, so the size checks below see
                // only the last drain of each counter.
                serviced.put(workQueue.counterName, steps);
            }
        };

        updater.scheduleCounterUpdate("plain", 1000L, CounterFieldOfInterest.SEC, 3);
        updater.scheduleCounterUpdateWithLimit("limited", 2000L, CounterFieldOfInterest.MIN, 10L, 4);
        final long deadline = System.currentTimeMillis() + 5000;
        // Stops once both counters have been serviced or after 5000 ms. On timeout a missing name
        // makes get return null, and the assertions fail with a NullPointerException instead of an
        // assertion message.
        while (serviced.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        assertEquals(1, serviced.get("plain").size());
        final CounterStoreAsyncUpdater.CounterStep plain = serviced.get("plain").get(0);
        assertEquals(1000L, plain.timestamp);
        assertEquals(CounterFieldOfInterest.SEC, plain.fieldOfInterest);
        assertEquals(CounterStoreAsyncUpdater.NO_LIMIT, plain.limit);
        assertEquals(3, plain.value);
        assertEquals(1, serviced.get("limited").size());
        final CounterStoreAsyncUpdater.CounterStep limited = serviced.get("limited").get(0);
        assertEquals(2000L, limited.timestamp);
        assertEquals(CounterFieldOfInterest.MIN, limited.fieldOfInterest);
        assertEquals(10L, limited.limit);
        assertEquals(4, limited.value);
    }
}
