// Example: an in-memory counter store plays the gateway's part, through the library's update batching and read cache.
import com.ca.apim.gateway.extension.sharedstate.counter.CounterFieldOfInterest;
import com.ca.apim.gateway.extension.sharedstate.counter.CounterStoreAsyncUpdater;
import com.ca.apim.gateway.extension.sharedstate.counter.CounterStoreReadCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements the one abstract step of CounterStoreAsyncUpdater by keeping totals in a map, so the
 * batching and read cache can be run without a gateway.
 */
public class CounterExample extends CounterStoreAsyncUpdater {
    /**
     * One running sum per counter name, which the cache loader in main reads; a name never updated
     * has no entry here.
     */
    private final Map<String, Long> totals = new ConcurrentHashMap<>();
    private final AtomicInteger applied = new AtomicInteger();

    @Override
    protected void serviceCounterUpdateQueue(WorkQueue workQueue) {
        final List<CounterStep> steps = new ArrayList<>();
        // Takes at most BATCH_LIMIT queued steps in one call; any left over stay in the queue.
        workQueue.queue.drainTo(steps, BATCH_LIMIT);
        for (final CounterStep step : steps) {
            // Adds only the value: timestamp, field and limit are ignored, so "logins" sums 5 + 6
            // = 11 even though its first update carried a limit of 100.
            totals.merge(workQueue.counterName, (long) step.value, Long::sum);
        }
        // Counts steps rather than calls, so main can wait for all four updates however they were
        // batched.
        applied.addAndGet(steps.size());
    }

    public static void main(String[] args) throws InterruptedException {
        final CounterExample store = new CounterExample();
        // The loader turns a missing name into 0 rather than null.
        final CounterStoreReadCache<Long> cache = new CounterStoreReadCache<>(name -> store.totals.getOrDefault(name, 0L));
        final long now = System.currentTimeMillis();
        store.scheduleCounterUpdate("orders", now, CounterFieldOfInterest.MIN, 3);
        store.scheduleCounterUpdate("orders", now, CounterFieldOfInterest.MIN, 4);
        store.scheduleCounterUpdateWithLimit("logins", now, CounterFieldOfInterest.MIN, 100L, 5);
        store.scheduleCounterUpdate("logins", now, CounterFieldOfInterest.MIN, 6);
        // Four updates were scheduled above, so this spins until every one has been applied; if
        // fewer ever arrive it never ends.
        while (store.applied.get() < 4) {
            Thread.sleep(50);
        }
        for (final String name : List.of("orders", "logins")) {
            // Dropping any cached entry first makes the read load the current total, giving
            // "orders = 7" and "logins = 11".
            cache.invalidate(name);
            System.out.println(name + " = " + cache.getCounter(name));
        }
        System.exit(0);
    }
}
