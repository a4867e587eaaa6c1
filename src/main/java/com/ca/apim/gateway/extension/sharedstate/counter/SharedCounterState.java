/*
 * Read view of one counter: its name, its count for each field of interest and its last update
 * time.
 */
package com.ca.apim.gateway.extension.sharedstate.counter;

import java.util.Date;

public interface SharedCounterState {

    String getName();

    long getCount(CounterFieldOfInterest fieldOfInterest);

    Date getLastUpdate();

}
