/*
 * Timer task that CounterStoreAsyncUpdater schedules at its flush interval to drain pending
 * counter steps on FLUSH_EXECUTOR.
 */
package com.ca.apim.gateway.extension.sharedstate.counter;

import java.util.TimerTask;

class FlushTask extends TimerTask {
    final CounterStoreAsyncUpdater updater;

    FlushTask(final CounterStoreAsyncUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        for (final CounterStoreAsyncUpdater.WorkQueue workQueue : updater.workQueues.values()) {
            if (!workQueue.queue.isEmpty()) {
                // When the executor's bounded queue is full, CallerRunsPolicy runs this job on the
                // timer thread itself.
                CounterStoreAsyncUpdater.FLUSH_EXECUTOR.submit(() -> {
                    // Rechecks emptiness because another job may already have drained the queue.
                    // tryLock lets only one thread service a queue at a time, and a busy queue is
                    // left for a later tick.
                    if (!workQueue.queue.isEmpty() && workQueue.workMutex.tryLock()) {
                        try {
                            updater.serviceCounterUpdateQueue(workQueue);
                        } finally {
                            workQueue.workMutex.unlock();
                        }
                    }
                });
            }
        }
    }
}
