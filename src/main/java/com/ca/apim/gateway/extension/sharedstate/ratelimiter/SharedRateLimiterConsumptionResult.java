package com.ca.apim.gateway.extension.sharedstate.ratelimiter;

import java.time.Duration;

public final class SharedRateLimiterConsumptionResult {

    private final boolean accepted;
    private final long remainingCapacity;
    private final Duration timeToRetry;
    private static final String[] STRINGS;

    // Unpacks the length-prefixed encoded chunks of the packed string.
    static {
        String[] strings = new String[3];
        int index = 0;
        String packed = "AYEKjCvWseHdSK\u0006qTDyRj\u000bx4fZAJ8pIoP";
        int length = packed.length();
        char chunkLength = '\u000e';
        int pos = -1;
        while (true) {
            pos++;
            strings[index++] = decode(xorChars(packed.substring(pos, pos + chunkLength)));
            if ((pos += chunkLength) >= length) {
                break;
            }
            chunkLength = packed.charAt(pos);
        }
        STRINGS = strings;
    }

    public SharedRateLimiterConsumptionResult(boolean accepted, long remainingCapacity, Duration timeToRetry) {
        this.accepted = accepted;
        this.remainingCapacity = remainingCapacity;
        this.timeToRetry = timeToRetry;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public long getRemainingCapacity() {
        return remainingCapacity;
    }

    public Duration getTimeToRetry() {
        return timeToRetry;
    }

    @Override
    public String toString() {
        return STRINGS[1] + accepted +
                STRINGS[2] + remainingCapacity +
                STRINGS[0] + timeToRetry +
                "";
    }

    private static char[] xorChars(String s) {
        char[] charArray = s.toCharArray();
        if (charArray.length < 2) {
            charArray[0] ^= 'p';
        }
        return charArray;
    }

    // Applies a repeating 7-character XOR key to every character.
    private static String decode(char[] array) {
        for (int i = 0, j = array.length; i < j; i++) array[i] ^= " ?gEBTp".charAt(i % 7);
        return new String(array).intern();
    }
}
