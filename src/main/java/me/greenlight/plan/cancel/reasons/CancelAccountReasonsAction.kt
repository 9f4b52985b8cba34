/*
 * Defines the user inputs of the cancel-account reasons screen as a sealed hierarchy, so a when
 * over it can cover every case.
 */
package me.greenlight.plan.cancel.reasons

import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.plan.cancel.util.CancelAccountReason

sealed class CancelAccountReasonsAction {
    object Start : CancelAccountReasonsAction()

    data class ClickContinue(val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected) :
        CancelAccountReasonsAction()

    object ClickSubReasonButton : CancelAccountReasonsAction()

    /**
     * Carries the current selection together with the full list of reasons.
     */
    data class SelectReason(
        val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected,
        val listOfReasons: List<CancelAccountReason>
    ) : CancelAccountReasonsAction()

    /**
     * Nested here but not a subclass of CancelAccountReasonsAction, so these clicks form a
     * separate hierarchy.
     */
    sealed class CancelReasonClicks {
        data class ReasonSelected(val reason: CancelAccountReason) : CancelReasonClicks()
        data class SubReasonButtonClicked(val reason: CancelAccountReason) : CancelReasonClicks()
    }
}
