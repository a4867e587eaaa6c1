// Stand-in for the gateway's own Background utility class, which is not published: only what this library calls.
package com.l7tech.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs background tasks on one shared daemon timer.
 */
public class Background {
    private static final Timer TIMER = new Timer("Background", true);

    /**
     * Runs the task after the delay, then every period, in milliseconds.
     */
    public static void scheduleRepeated(TimerTask task, long delay, long period) {
        TIMER.schedule(task, delay, period);
    }
}
