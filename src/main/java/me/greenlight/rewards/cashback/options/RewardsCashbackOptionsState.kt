/*
 * A single field-free object used as the view model's initial and only screen state.
 */
package me.greenlight.rewards.cashback.options

object RewardsCashbackOptionsState
