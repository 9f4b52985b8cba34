/*
 * Lists eleven saving-goal states. Declaration order sets each ordinal, so reordering or inserting
 * constants changes those values.
 */
package me.greenlight.growth.teenpreviewdashboard.data

enum class PostTeenRegSavingGoalState {
  DEFAULT,
  GOALS,
  ADD_GOAL_NAME,
  ADD_GOAL_COST,
  ADD_GOAL_SHARE,
  ADD_GOAL_HIGHFIVE,
  ADD_GOAL_HIGHFIVE_NO_SHARE,
  QUESTION_LIST,
  DIRECT_SHARE,
  DIRECT_SHARE_HIGHFIVE,
  DISMISS
}
