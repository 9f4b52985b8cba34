/*
 * Declares a sealed base type for the congrats fly-up's side effects.
 */
package me.greenlight.learn.ui.reward.congratsflyup

sealed class CongratsFlyUpSideEffect
