/*
 * Returns the given reference unchanged, or throws a NullPointerException without a message when
 * it is null.
 */
package ru.melrano.mobile.clickstream.utils;

/**
 * Argument checks for the clickstream classes.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
