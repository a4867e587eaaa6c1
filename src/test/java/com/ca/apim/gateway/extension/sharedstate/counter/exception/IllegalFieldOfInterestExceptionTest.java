/*
 * Checks only that the given text ends getMessage(), so a prefix added by the exception still
 * passes.
 */
package com.ca.apim.gateway.extension.sharedstate.counter.exception;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class IllegalFieldOfInterestExceptionTest {

    @Test
    void messageEndsWithTheMessageGiven() {
        assertTrue(new IllegalFieldOfInterestException("HOUR is not kept").getMessage().endsWith("HOUR is not kept"));
    }
}
