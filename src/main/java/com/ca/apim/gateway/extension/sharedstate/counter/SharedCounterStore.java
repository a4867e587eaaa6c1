/*
 * Contract for a counter store keyed by counter name, where each write names a field of interest,
 * a timestamp and an int delta. Only the overloads that take a limit declare
 * CounterLimitReachedException. getAndUpdate and updateAndGet apply a delta and return a field
 * value, while update applies one and returns nothing.
 */
package com.ca.apim.gateway.extension.sharedstate.counter;

import com.ca.apim.gateway.extension.sharedstate.counter.exception.CounterLimitReachedException;

import java.util.Properties;

public interface SharedCounterStore {

    void init();

    SharedCounterState query(String counterName);

    SharedCounterState get(String counterName);

    /**
     * Returns a single field as a long, whereas query and get(String) return a whole
     * SharedCounterState.
     */
    long get(String counterName, Properties counterProperties, CounterFieldOfInterest fieldOfInterest);

    /**
     * Get counter field and update
     */
    long getAndUpdate(String counterName, Properties counterProperties, CounterFieldOfInterest fieldOfInterest, long timestamp, int delta);

    /**
     * Get counter field and update
     */
    long getAndUpdate(String counterName, Properties counterProperties, CounterFieldOfInterest fieldOfInterest, long timestamp, int delta, long limit) throws CounterLimitReachedException;

    void update(String counterName, Properties counterProperties, CounterFieldOfInterest fieldOfInterest, long timestamp, int delta);
    void update(String counterName, Properties counterProperties, CounterFieldOfInterest fieldOfInterest, long timestamp, int delta, long limit) throws CounterLimitReachedException;

    /**
     * Update and return counter field
     */
    long updateAndGet(String counterName, Properties counterProperties, CounterFieldOfInterest fieldOfInterest, long timestamp, int delta);
    /**
     * Update and return counter field if below limit
     */
    long updateAndGet(String counterName, Properties counterProperties, CounterFieldOfInterest fieldOfInterest, long timestamp, int delta, long limit) throws CounterLimitReachedException;

    /**
     * Takes only the counter name, with no field, timestamp or properties.
     */
    void reset(String counterName);
}
