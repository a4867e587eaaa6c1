package com.ca.apim.gateway.extension.sharedstate.counter;

import com.l7tech.util.Background;
import com.l7tech.util.SyspropUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CounterStoreAsyncUpdater {
    private static final Logger LOGGER;

    protected static final int NO_LIMIT = -1;

    protected static final int BATCH_LIMIT;

    private static final int CORE_POOL_SIZE;
    private static final int MAX_POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS;
    private static final int EXECUTOR_QUEUE_SIZE;
    private static final int WORK_QUEUE_CAPACITY;
    private static final int FLUSH_INTERVAL_MS;

    static final ExecutorService FLUSH_EXECUTOR;
    final ConcurrentMap<String, WorkQueue>
    workQueues = new ConcurrentHashMap<>();

    private static final String[] STRINGS;

    protected abstract void serviceCounterUpdateQueue(WorkQueue workQueue);

    public CounterStoreAsyncUpdater() {


        Background.scheduleRepeated(
                new FlushTask(this),
                FLUSH_INTERVAL_MS,
                FLUSH_INTERVAL_MS);
    }

    public void scheduleCounterUpdate(String counterName, long timestamp, CounterFieldOfInterest fieldOfInterest,
                                      int value) {
        LOGGER.log(Level.FINE, () -> STRINGS[15] + counterName + STRINGS[14] + timestamp +
                STRINGS[13] + fieldOfInterest + STRINGS[6] + value);
        enqueue(counterName, new CounterStep(timestamp, fieldOfInterest, NO_LIMIT, value));
    }

    public void scheduleCounterUpdateWithLimit(String counterName, long timestamp, CounterFieldOfInterest fieldOfInterest,
                                               long limit, int value) {
        LOGGER.log(Level.FINE, () -> STRINGS[1] + counterName + STRINGS[3] + timestamp +
                STRINGS[10] + fieldOfInterest + STRINGS[5] + limit
                + STRINGS[12] + value);
        enqueue(counterName, new CounterStep(timestamp, fieldOfInterest, limit, value));
    }

    private void enqueue(String counterName, final CounterStep counterStep) {

        final WorkQueue workQueue = workQueues.computeIfAbsent(counterName, WorkQueue::new);

        if (!workQueue.queue.offer(counterStep)) {

            try {
                workQueue.queue.put(counterStep);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    protected static class WorkQueue {

        public final String counterName;
        public
        final
        BlockingQueue<CounterStep>
                queue = new LinkedBlockingQueue<>(WORK_QUEUE_CAPACITY);
        public final Lock workMutex = new ReentrantLock();

        private WorkQueue(final String counterName) {
            this.counterName = counterName;
        }
    }

    protected final class CounterStep {
        public final long timestamp;
        public final CounterFieldOfInterest fieldOfInterest;
        public final long limit;
        public final int value;

        private CounterStep(final long timestamp,
                            final CounterFieldOfInterest fieldOfInterest,
                            final long limit,
                            final int value) {
            this.timestamp = timestamp;
            this.fieldOfInterest = fieldOfInterest;
            this.limit = limit;
            this.value = value;
        }
    }

    // Decodes the length-prefixed string table, then reads the settings with it
    static {
        final String[] strings = new String[16];
        int count = 0;
        String encoded = "21e3YqoG7v8e59IPgKOlshqNe1U0uwyt\u0008y6GeXCm2\u0006cHuYkb\u000cdH6LlkefivKC\u0008pV9SQUsD\u0008XgHekxGX\u0006ua93PF\u000bJo8cQ5BLtzH";
        int length = encoded.length();
        int partLength = ' ';
        int index = -1;
        while (true) {
            index++;
            strings[count++] = fromXorChars(toXorChars(encoded.substring(index, index + partLength)));
            index += partLength;
            if (index >= length) {
                break;
            }
            partLength = encoded.charAt(index);
        }
        encoded = "yiRQOOj1cQC\u0004isqz\u0006ofUACY\u0008yi7ex59L\u0004X3I0\u0009jOkreKI5h\u000cT37HHBdTjpmZ\u00044W2D";
        length = encoded.length();
        partLength = 11;
        index = -1;
        while (true) {
            index++;
            strings[count++] = fromXorChars(toXorChars(encoded.substring(index, index + partLength)));
            index += partLength;
            if (index >= length) {
                break;
            }
            partLength = encoded.charAt(index);
        }
        STRINGS = strings;
        LOGGER = Logger.getLogger(CounterStoreAsyncUpdater.class.getName());
        BATCH_LIMIT = SyspropUtil.getInteger(STRINGS[7], 4096);
        CORE_POOL_SIZE = SyspropUtil.getInteger(STRINGS[2], 16);
        MAX_POOL_SIZE = SyspropUtil.getInteger(STRINGS[0], 128);
        KEEP_ALIVE_SECONDS = SyspropUtil.getInteger(STRINGS[9], 10);
        EXECUTOR_QUEUE_SIZE = SyspropUtil.getInteger(STRINGS[4], 4096);
        WORK_QUEUE_CAPACITY = SyspropUtil.getInteger(STRINGS[11], 4096);
        FLUSH_INTERVAL_MS = SyspropUtil.getInteger(STRINGS[8], 500);
        FLUSH_EXECUTOR = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(EXECUTOR_QUEUE_SIZE),
                new ThreadPoolExecutor.CallerRunsPolicy());
    }

    private static char[] toXorChars(String string) {
        final char[] chars = string.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 8;
        }
        return chars;
    }

    private static String fromXorChars(char[] chars) {
        for (int i = 0, l = chars.length; i < l; i++){
            char c = chars[i];
            switch (i % 7) {
                case 0:
                    c ^= 'f';
                    break;
                case 1:
                    c ^= '~';
                    break;
                case 2:
                    c ^= 30;
                    break;
                case 3:
                    c ^= 'R';
                    break;
                case 4:
                    c ^= '~';
                    break;
                case 5:
                    c ^= '/';
                    break;
                case 6:
                    c ^= '\b';
                    break;
            }
            chars[i] = c;
        }
        return new String(chars).intern();
    }
}
