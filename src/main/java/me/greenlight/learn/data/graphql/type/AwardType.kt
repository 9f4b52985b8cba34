/*
 * Maps the schema's award type strings to Kotlin constants; UNKNOWN__ stands for any raw value
 * outside the three known ones.
 */
package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class AwardType(
  public val rawValue: String
) {
  BADGE("BADGE"),
  CERT("CERT"),
  SKIN("SKIN"),
  /**
   * Auto generated constant for unknown values encountered.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("AwardType", listOf("BADGE", "CERT", "SKIN"))

    public fun knownValues(): Array<AwardType> = AwardType.values().filter { it != UNKNOWN__ }.toTypedArray()

    /**
     * Returns UNKNOWN__ instead of throwing, so "TROPHY" maps to UNKNOWN__; knownValues likewise
     * leaves UNKNOWN__ out.
     */
    public fun safeValueOf(rawValue: String): AwardType = AwardType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
