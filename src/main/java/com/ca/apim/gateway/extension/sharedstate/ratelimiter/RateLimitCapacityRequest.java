/*
 * Immutable holder for the key, burst, rate, period and count that
 * SharedRateLimiter.requestCapacity receives; it only stores what the constructor gets and exposes
 * it through getters.
 */
package com.ca.apim.gateway.extension.sharedstate.ratelimiter;

/**
 * Request for capacity from a shared rate limiter.
 */
public class RateLimitCapacityRequest {

    private final String key;
    private final long burst;
    private final long rate;
    private final long periodInSeconds;
    private final int count;

    public RateLimitCapacityRequest(int count) {
        // The count-only form sets key to null and burst, rate and period to -1; no value is
        // checked here, so the limiter receives them as given.
        this(null, -1L, -1L, -1L, count);
    }

    public RateLimitCapacityRequest(String key, long burst, long rate, long periodInSeconds, int count) {
        this.key = key;
        this.burst = burst;
        this.rate = rate;
        this.periodInSeconds = periodInSeconds;
        this.count = count;
    }

    public String getKey() {
        return key;
    }

    public long getBurst() {
        return burst;
    }

    public long getRate() {
        return rate;
    }

    public long getPeriodInSeconds() {
        return periodInSeconds;
    }

    public int getCount() {
        return count;
    }
}
