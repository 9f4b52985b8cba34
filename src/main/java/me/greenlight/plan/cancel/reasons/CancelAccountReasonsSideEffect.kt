/*
 * Defines the outputs of the cancel-account reasons screen as a sealed hierarchy. Data classes
 * carry the selection or the reason list, while the object cases carry no data.
 */
package me.greenlight.plan.cancel.reasons

import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.plan.cancel.util.CancelAccountReason

sealed class CancelAccountReasonsSideEffect {

    data class ContinueClicked(val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected) :
        CancelAccountReasonsSideEffect()

    object NavigateToCancelAccountConfirmation : CancelAccountReasonsSideEffect()
    object SubReasonsFlyUpShowed : CancelAccountReasonsSideEffect()

    data class ReasonsList(val reasonsList: List<CancelAccountReason>) :
        CancelAccountReasonsSideEffect()
}
