/*
 * Maps RedemptionMethod schema strings to constants. safeValueOf tolerates unknown strings, while
 * knownValues and the EnumType list cover only the three schema values.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class RedemptionMethod(val rawValue: String) {
    COIN_EXCHANGE("COIN_EXCHANGE"),

    QUEST_COMPLETION("QUEST_COMPLETION"),

    REFERRAL_COMPLETION("REFERRAL_COMPLETION"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "RedemptionMethod",
            listOf("COIN_EXCHANGE", "QUEST_COMPLETION", "REFERRAL_COMPLETION")
        )

        fun safeValueOf(rawValue: String): RedemptionMethod =
                values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Leaves out UNKNOWN__, so it returns three entries where values() returns four, and
         * callers iterating it never see the fallback.
         */
        fun knownValues(): Array<RedemptionMethod> = arrayOf(
                COIN_EXCHANGE,
                QUEST_COMPLETION,
                REFERRAL_COMPLETION,
        )
    }
}
