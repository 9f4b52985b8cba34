/*
 * Holds the single cancel reason whose sub-reasons the fly-up lists.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.fly_up

import me.greenlight.app.refresh.parent.settings.plan.cancel.util.CancelAccountReason

data class CancelAccountSubReasonsDataModel(
    val reason: CancelAccountReason
)
