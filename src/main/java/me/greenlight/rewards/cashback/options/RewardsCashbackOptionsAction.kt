/*
 * User intents from the cashback options screen's two buttons, sent to the view model.
 */
package me.greenlight.rewards.cashback.options

sealed class RewardsCashbackOptionsAction {
  object GetStarted : RewardsCashbackOptionsAction()
  object ChooseLater : RewardsCashbackOptionsAction()
}
