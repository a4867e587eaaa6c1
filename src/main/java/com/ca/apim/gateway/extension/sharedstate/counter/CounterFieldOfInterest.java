/*
 * Names the time window of a timestamped counter that a read or update addresses.
 */
package com.ca.apim.gateway.extension.sharedstate.counter;

/**
 * The field of a timestamped counter that a call reads or updates: one of its time windows.
 */
public enum CounterFieldOfInterest {
    SEC, MIN, HOUR, DAY, MONTH
}
