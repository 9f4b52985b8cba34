/*
 * Lists the actions the pause account flow can dispatch: taps on reasons, continue, confirmation
 * and never mind, plus navigation, no-op, confirmation display and close signals. Actions that
 * carry a reason hold either the selected reason model or its text.
 */
package me.greenlight.plan.pause

import me.greenlight.plan.pause.model.PauseAccountReasonSelected
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class PauseAccountAction : BaseAction() {
    object Navigated : PauseAccountAction()
    object Noop : PauseAccountAction()
    object ClickSelectPauseReason : PauseAccountAction()
    object ClickYesPauseAccount : PauseAccountAction()
    data class ClickPauseReasonItem(val pauseAccountReasonSelected: PauseAccountReasonSelected) : PauseAccountAction()
    /**
     * The reason text may be null here, unlike in ClickPauseConfirmation.
     */
    data class ClickContinue(val pauseAccountReasonSelected: String?) : PauseAccountAction()
    data class ClickPauseConfirmation(val pauseAccountReasonSelected: String) : PauseAccountAction()
    object ClickNeverMind : PauseAccountAction()
    object ShowPauseAccountConfirmation : PauseAccountAction()
    object CloseScreen : PauseAccountAction()
}
