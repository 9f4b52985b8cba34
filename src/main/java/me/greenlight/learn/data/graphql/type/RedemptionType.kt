/*
 * Maps GraphQL RedemptionType strings to enum constants, with UNKNOWN__ standing for any raw value
 * not listed; the schema type and knownValues() both leave UNKNOWN__ out.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Different types of redemptions. These correspond to the frontend-rendered Reward types
 */
enum class RedemptionType(val rawValue: String) {
  CASH("CASH"),
  SKIN("SKIN"),
  GIFT_CARD("GIFT_CARD"),
  CLAIM_CODE("CLAIM_CODE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RedemptionType", listOf(
      "CASH",
      "SKIN",
      "GIFT_CARD",
      "CLAIM_CODE",
    ))

    /**
     * Searches every constant, so an unmatched string such as "POINTS" returns UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): RedemptionType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    fun knownValues(): Array<RedemptionType> = arrayOf(
      CASH,
      SKIN,
      GIFT_CARD,
      CLAIM_CODE,
    )
  }
}
