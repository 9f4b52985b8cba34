/*
 * Singleton UI event with no data, so every emission is the same instance.
 */
package me.greenlight.plan.v2.downgradeplanwarning

object NavigateToReasons : DowngradePlanWarningUiEvent()
