package com.ca.apim.gateway.extension.sharedstate.counter.exception;

public class IllegalFieldOfInterestException extends IllegalArgumentException {

    static final long serialVersionUID = 7913468628608108864L;

    private static final String PREFIX = decode(xorChars("whFrGHOvI"));

    public IllegalFieldOfInterestException(String message) {
        super(PREFIX + message);
    }

    private static char[] xorChars(String s) {
        char[] charArray = s.toCharArray();
        if (charArray.length < 2) {
            charArray[0] ^= ';';
        }
        return charArray;
    }

    // Applies a repeating 7-character XOR key to every character.
    private static String decode(char[] array) {
        for (int i = 0, j = array.length; i < j; i++) array[i] ^= "\u0005\u000c\\\u0002\u0008E;".charAt(i % 7);
        return new String(array).intern();
    }
}
