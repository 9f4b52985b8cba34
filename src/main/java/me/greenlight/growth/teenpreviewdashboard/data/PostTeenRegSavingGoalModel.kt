/*
 * Groups saving-goal item data: update flag, current state, goal summaries, a pending goal and two
 * share messages. Every field defaults to false, null or empty.
 */
package me.greenlight.growth.teenpreviewdashboard.data

import java.math.BigDecimal

import me.greenlight.platform.core.data.rules.SpendingRuleSummary

data class PostTeenRegSavingGoalModel(
  val shouldUpdate: Boolean = false,
  val savingGoalState: PostTeenRegSavingGoalState? = null,
  val savingGoals: List<SpendingRuleSummary>? = null,
  val addSavingGoal: Pair<String?, BigDecimal?>? = null,
  val directShareMessage: String = "",
  val directShareMessageWithUrl: String = ""
)
