/*
 * Gives each redemption method a display title shown on coupons.
 */
package me.greenlight.learn.ui.reward.shop

enum class RedemptionMethod(val title: String) {
  COIN_EXCHANGE("Coin Redemption"),
  QUEST_COMPLETION("Quest Completion"),
  REFERRAL_COMPLETION("Referral Completion"),
}
