/*
 * Closed set of actions the cancel-account model receives. The presenter dispatches ViewScreen
 * when it starts, and only three of the actions carry data.
 */
package me.greenlight.plan.cancel

import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class CancelAccountActions : BaseAction() {
    object ViewScreen : CancelAccountActions()
    object Navigated : CancelAccountActions()
    object Noop : CancelAccountActions()
    object ClickNoThanks : CancelAccountActions()
    /**
     * Carries whether the incentive was accepted, so never-mind clicks with and without acceptance
     * are distinct actions.
     */
    data class ClickNeverMind(val isIncentiveAccepted: Boolean) : CancelAccountActions()
    object ClickContactSupport : CancelAccountActions()
    object ClickCancel : CancelAccountActions()
    data class ClickCancelMyAccount(val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected)
        : CancelAccountActions()

    /**
     * Carries the same selection payload as ClickCancelMyAccount.
     */
    data class ClickYesCancelAccount(val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected)
        : CancelAccountActions()

    object ClickMarketValue: CancelAccountActions()
}
