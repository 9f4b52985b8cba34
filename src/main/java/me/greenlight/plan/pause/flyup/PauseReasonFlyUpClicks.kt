/*
 * Models fly-up click events; the one case carries the reason a user tapped.
 */
package me.greenlight.plan.pause.flyup

import me.greenlight.plan.pause.model.PauseAccountReasonSelected

sealed class PauseReasonFlyUpClicks {
    data class ReasonFlyUpSelected(val pauseAccountReasonSelected: PauseAccountReasonSelected) : PauseReasonFlyUpClicks()
}
