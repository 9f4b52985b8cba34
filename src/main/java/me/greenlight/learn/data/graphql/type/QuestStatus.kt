package me.greenlight.learn.data.graphql.type

import com.apollographql.apollo3.api.EnumType

public enum class QuestStatus(
  public val rawValue: String
) {
  IN_PROGRESS("IN_PROGRESS"),
  /**
   * Auto generated constant for unknown values encountered.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("QuestStatus", listOf("IN_PROGRESS"))

    public fun knownValues(): Array<QuestStatus> = QuestStatus.values().filter { it != UNKNOWN__ }.toTypedArray()

    public fun safeValueOf(rawValue: String): QuestStatus = QuestStatus.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
