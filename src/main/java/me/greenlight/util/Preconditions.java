/*
 * Throws NullPointerException with String.valueOf(errorMessage) when the reference is null, and
 * otherwise returns the reference unchanged.
 */
package me.greenlight.util;

public class Preconditions {

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
