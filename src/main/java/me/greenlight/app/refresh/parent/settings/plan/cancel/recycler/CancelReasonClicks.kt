/*
 * Events the reasons list emits: choosing a reason's radio button, or tapping its sub-reason
 * selector, each carrying that reason.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.recycler

import me.greenlight.app.refresh.parent.settings.plan.cancel.util.CancelAccountReason

sealed class CancelReasonClicks {
    data class ReasonSelected(val reason : CancelAccountReason) : CancelReasonClicks()
    data class SubReasonButtonClicked(val reason: CancelAccountReason) : CancelReasonClicks()
}
