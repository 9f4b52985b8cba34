/*
 * Single-method callback whose implementers answer whether a back press is allowed.
 */
package me.greenlight.app.util;

public interface BackPressedListener {
    boolean allowBackPressed();
}
