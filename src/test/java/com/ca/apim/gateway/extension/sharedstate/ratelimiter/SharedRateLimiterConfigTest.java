/*
 * Checks which constructor arguments SharedRateLimiterConfig refuses, and that toString of a valid
 * config and of a SharedRateLimiterConfigConsumptionResult shows every value given. A null name
 * throws NullPointerException. Zero counts and a null, zero or negative Duration throw
 * IllegalArgumentException. Each Duration must come last in the text, in Duration's ISO-8601 form.
 */
package com.ca.apim.gateway.extension.sharedstate.ratelimiter;

import org.junit.jupiter.api.Test;

import java.time.Duration;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SharedRateLimiterConfigTest {

    private static final Duration ONE_SECOND = Duration.ofSeconds(1);

    @Test
    void refusesInvalidParamsAndDescribesValidConfig() {
        assertThrows(NullPointerException.class, () -> new SharedRateLimiterConfig(null, 10, 1, ONE_SECOND));
        assertThrows(IllegalArgumentException.class, () -> new SharedRateLimiterConfig("api", 0, 1, ONE_SECOND));
        assertThrows(IllegalArgumentException.class, () -> new SharedRateLimiterConfig("api", 10, 0, ONE_SECOND));
        // A null Duration is expected to give IllegalArgumentException, unlike the null name
        // above.
        assertThrows(IllegalArgumentException.class, () -> new SharedRateLimiterConfig("api", 10, 1, null));
        assertThrows(IllegalArgumentException.class, () -> new SharedRateLimiterConfig("api", 10, 1, Duration.ZERO));
        assertThrows(IllegalArgumentException.class, () -> new SharedRateLimiterConfig("api", 10, 1, Duration.ofSeconds(-1)));

        // Distinct, unusual numbers, so each contains check can only match the field it targets.
        final String text = new SharedRateLimiterConfig("orders-api", 4711, 2939, Duration.ofSeconds(3)).toString();
        assertTrue(text.contains("orders-api"), text);
        assertTrue(text.contains("4711"), text);
        assertTrue(text.contains("2939"), text);
        // Duration.ofSeconds(3) prints as "PT3S", and 250 ms below prints as "PT0.25S".
        assertTrue(text.endsWith("PT3S"), text);
    }

    @Test
    void consumptionResultDescribesItsOutcome() {
        final String text = new SharedRateLimiterConsumptionResult(true, 4711, Duration.ofMillis(250)).toString();
        assertTrue(text.contains("true"), text);
        assertTrue(text.contains("4711"), text);
        assertTrue(text.endsWith("PT0.25S"), text);
    }
}
