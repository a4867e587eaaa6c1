package com.ca.apim.gateway.extension.sharedstate.ratelimiter;

import java.time.Duration;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * config params for the rate limiter
 */
public class SharedRateLimiterConfig {
    private final String id;
    private final int capacity;
    private final int regenAmount;
    private final Duration regenDuration;
    private static final String[] STRINGS;

    // Unpacks the length-prefixed encoded chunks of two packed strings.
    static {
        String[] strings = new String[13];
        int index = 0;
        String packed = "pl\u0008fBFFhQER\u0004jQw8\u0007Sd8qfF1\u00078DcWAi3\u0003ZAM";
        int length = packed.length();
        char chunkLength = '\u0002';
        int pos = -1;
        boolean secondPacked = false;
        while (true) {
            pos++;
            strings[index++] = decode(xorChars(packed.substring(pos, pos + chunkLength)));
            if ((pos += chunkLength) < length) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (secondPacked) {
                break;
            }
            secondPacked = true;
            packed = "PHurlCswntfN3Dc6OTsiR42HCBxVIglzMaBPdQnn7TQ43pEKkyvZV0DS6g7fy4\u00052Lwbq\u0007jMyJWY4\u0009UPEHwmwCa\u0004HMQl\u0004b1cr\u000bWEizaCIQ6wF";
            length = packed.length();
            chunkLength = '>';
            pos = -1;
        }
        STRINGS = strings;
    }

    public SharedRateLimiterConfig(@NotNull String id, int capacity, int regenAmount, @NotNull Duration regenDuration) {
        Objects.requireNonNull(id, STRINGS[7]);
        if (capacity < 1) {
            throw new IllegalArgumentException(STRINGS[12] + capacity);
        }
        if (regenAmount < 1) {
            throw new IllegalArgumentException(STRINGS[4] + regenAmount);
        }
        if (regenDuration == null || regenDuration.isZero() || regenDuration.isNegative()) {
            throw new IllegalArgumentException(STRINGS[6] + regenDuration);
        }
        this.id = id;
        this.capacity = capacity;
        this.regenAmount = regenAmount;
        this.regenDuration = regenDuration;
    }

    public String getId() {
        return id;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getRegenAmount() {
        return regenAmount;
    }

    public Duration getRegenDuration() {
        return regenDuration;
    }

    @Override
    public String toString() {
        return STRINGS[8] + id +
                STRINGS[10] + capacity +
                STRINGS[2] + regenAmount +
                STRINGS[3] + regenDuration +
                "";
    }

    private static char[] xorChars(String s) {
        char[] charArray = s.toCharArray();
        if (charArray.length < 2) {
            charArray[0] ^= 'g';
        }
        return charArray;
    }

    // Applies a repeating 7-character XOR key to every character.
    private static String decode(char[] array) {
        for (int i = 0, j = array.length; i < j; i++) array[i] ^= "m4RB@Og".charAt(i % 7);
        return new String(array).intern();
    }
}
