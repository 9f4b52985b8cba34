/*
 * Click events from the sub-reasons adapter, each carrying the reason and its chosen sub-reason.
 */
package me.greenlight.plan.cancel.fly_up.recycler

import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected

sealed class CancelSubReasonClicks {
  data class SubReasonSelected(
    val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected
  ) : CancelSubReasonClicks()
}
