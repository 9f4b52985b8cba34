/*
 * Screen state for the selected reason and sub-reason pair and the reasons list. The defaults are
 * an empty selection and an empty list until SelectReason fills both.
 */
package me.greenlight.plan.cancel.reasons

import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.plan.cancel.util.CancelAccountReason

data class CancelAccountReasonsViewState(
    val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected = CancelReasonSubReasonSelected(),
    val listOfReasons: List<CancelAccountReason> = listOf()
)
