package com.veldazo.sunshine.util;

/**
 * Argument checks in the manner of Guava's Preconditions.
 */
public class Preconditions {

    /**
     * Throws NullPointerException when the reference is null, otherwise returns it.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * As checkNotNull(T), with String.valueOf(errorMessage) as the exception's message.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
