/*
 * Models the ProfileState schema enum with CREATED, ACTIVATED and DEACTIVATED, plus UNKNOWN__ for
 * any value the schema list lacks.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ProfileState(val rawValue: String) {
    CREATED("CREATED"),

    ACTIVATED("ACTIVATED"),

    DEACTIVATED("DEACTIVATED"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "ProfileState",
            listOf("CREATED", "ACTIVATED", "DEACTIVATED")
        )

        /**
         * Matches rawValue exactly, so case counts: "activated" in lower case maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ProfileState =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues(): Array<ProfileState> = arrayOf(
                CREATED,
                ACTIVATED,
                DEACTIVATED,
        )
    }
}
