/*
 * Maps the schema's IssuerType strings to Kotlin constants, and falls back to UNKNOWN__ for any
 * string not listed.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class IssuerType(val rawValue: String) {
    GL("GL"),

    US("US"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "IssuerType",
            listOf("GL", "US")
        )

        /**
         * A scan over values() means an unlisted server string yields UNKNOWN__ instead of the
         * exception that valueOf would throw.
         */
        fun safeValueOf(rawValue: String): IssuerType =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<IssuerType> = arrayOf(
                GL,
                US,
        )
    }
}
