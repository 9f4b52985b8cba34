/*
 * Maps color mode strings to enum values, with UNKNOWN as the fallback, and converts each value
 * back to its lowercase string.
 */
package me.greenlight.contentful.models

enum class ColorMode(private val value: String) {
    DARK("dark"), LIGHT("light"), UNKNOWN("unknown");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Compares the input to each value's string, ignoring case, so "Dark" gives DARK and
         * "blue" falls through to UNKNOWN.
         */
        fun fromString(string: String): ColorMode {
            for (colorMode in values()) {
                if (string.equals(colorMode.toString(), ignoreCase = true)) {
                    return colorMode
                }
            }

            return UNKNOWN
        }
    }
}
