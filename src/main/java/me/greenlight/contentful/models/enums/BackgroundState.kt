/*
 * Maps text onto one of three background states, ignoring case, and falls back to UNKNOWN with an
 * info log when no constant matches.
 */
package me.greenlight.contentful.models.enums

import timber.log.Timber

enum class BackgroundState(private val value: String) {
    RED("red"),
    YELLOW("yellow"),
    UNKNOWN("unknown");

    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Compares against each constant's toString value, so "Red" or "RED" returns RED.
         */
        fun fromString(string: String): BackgroundState {
            BackgroundState.values().forEach {
                if (string.equals(it.toString(), ignoreCase = true)) {
                    return it
                }
            }
            Timber.i("$string doesn't match any known background states")
            return UNKNOWN
        }
    }
}
