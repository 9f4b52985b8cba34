package me.greenlight.app.refresh.parent.settings.plan.cancel.fly_up.recycler

import me.greenlight.app.refresh.parent.settings.plan.cancel.model.CancelReasonSubReasonSelected

/**
 * Events the sub-reason list emits; its single case wraps the chosen reason and sub-reason.
 */
sealed class CancelSubReasonClicks {
    data class SubReasonSelected(val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected) :
        CancelSubReasonClicks()
}
