/*
 * Carries the chosen cancellation reason into the sub-reasons fly-up.
 */
package me.greenlight.plan.cancel.fly_up

import me.greenlight.plan.cancel.util.CancelAccountReason

data class CancelAccountSubReasonsDataModel(val reason: CancelAccountReason)
