/*
 * Lists every state the cancel-account use case can emit. The class is sealed, so a when over
 * these states can cover each case without an else branch.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel

import me.greenlight.app.refresh.parent.settings.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.arch.base.BaseState

sealed class CancelAccountState : BaseState() {
    object Navigated : CancelAccountState()
    object Noop : CancelAccountState()
    /**
     * Only this state and ContinueClicked carry a payload. It is the reason selection passed
     * through from the matching action.
     */
    data class ReasonSelected(
        val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected
    ) : CancelAccountState()

    object CancelClicked : CancelAccountState()
    object SubReasonsFlyUpShowed : CancelAccountState()
    data class ContinueClicked(
        val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected
    ) : CancelAccountState()

    object ContactSupportClicked : CancelAccountState()
}
