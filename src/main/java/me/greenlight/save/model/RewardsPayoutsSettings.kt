/*
 * Pairs a show-settings flag with optional payout data, null by default.
 */
package me.greenlight.save.model

data class RewardsPayoutsSettings(
    val shouldShowSettings: Boolean,
    val rewardsPayouts: RewardsPayoutsData? = null
)
