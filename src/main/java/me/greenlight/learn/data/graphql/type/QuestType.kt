package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class QuestType(
  public val rawValue: String
) {
  PUZZLE("PUZZLE"),
  /**
   * Auto generated constant for unknown values encountered.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("QuestType", listOf("PUZZLE"))

    public fun knownValues(): Array<QuestType> = QuestType.values().filter { it != UNKNOWN__ }.toTypedArray()

    public fun safeValueOf(rawValue: String): QuestType = QuestType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
