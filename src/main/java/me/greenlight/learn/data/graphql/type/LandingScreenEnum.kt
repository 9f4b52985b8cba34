/*
 * Mirrors the LandingScreenEnum schema enum. safeValueOf turns a raw string into a constant, while
 * knownValues and the EnumType list both leave out the UNKNOWN__ fallback.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class LandingScreenEnum(val rawValue: String) {
    SPLASH("SPLASH"),

    NONE("NONE"),

    SPLASH_SOUND("SPLASH_SOUND"),

    SPLASH_ALT_VIDEO("SPLASH_ALT_VIDEO"),

    /**
     * Catch-all for strings absent from the schema list. safeValueOf also returns it for the
     * literal "UNKNOWN__", since that string is one of the constants' rawValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "LandingScreenEnum",
            listOf("SPLASH", "NONE", "SPLASH_SOUND", "SPLASH_ALT_VIDEO")
        )

        fun safeValueOf(rawValue: String): LandingScreenEnum =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<LandingScreenEnum> = arrayOf(
                SPLASH,
                NONE,
                SPLASH_SOUND,
                SPLASH_ALT_VIDEO,
        )
    }
}
