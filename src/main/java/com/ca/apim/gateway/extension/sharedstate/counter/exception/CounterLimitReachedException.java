/*
 * Checked exception that carries only a caller-supplied message, so callers must declare or catch
 * it.
 */
package com.ca.apim.gateway.extension.sharedstate.counter.exception;

public class CounterLimitReachedException extends Exception {

    static final long serialVersionUID = -5518856067842610461L;

    public CounterLimitReachedException(String message) {
        super(message);
    }
}
