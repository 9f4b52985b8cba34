/*
 * One-off navigation events that the cashback options view model emits, one for each button
 * action.
 */
package me.greenlight.rewards.cashback.options

sealed class RewardsCashbackOptionsSideEffect {
  object GoToGetStartedScreen : RewardsCashbackOptionsSideEffect()
  object GoToChooseLaterScreen : RewardsCashbackOptionsSideEffect()
}
