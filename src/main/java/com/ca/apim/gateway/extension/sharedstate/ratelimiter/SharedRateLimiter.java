package com.ca.apim.gateway.extension.sharedstate.ratelimiter;

/**
 * Shared rate limiter.
 */
public interface SharedRateLimiter {

    /**
     * Requests capacity from the rate limiter.
     *
     * @return the result of the request
     */
    SharedRateLimiterConsumptionResult requestCapacity(RateLimitCapacityRequest request);
}
