/*
 * Holds the immutable state of the first-app-open flow: the experiment inputs (plan type, payload,
 * funding and verification info, user role), the current screen index, and a flag that blocks the
 * experiment inputs from being set again.
 */
package me.greenlight.onboarding.firstappopen

import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.core.data.optimizely.firstappopen.FirstAppOpenPayload
import me.greenlight.platform.core.data.user.Role

data class FirstAppOpenViewState(
    val experimentDataSet: Boolean,
    val planType: FamilyPlanType?,
    val index: Int,
    val faoPayload: FirstAppOpenPayload?,
    val hasAFundingSource: Boolean,
    val pendingVerificationInfo: PendingVerificationInfo?,
    val userRole: Role?
) {
    companion object {
        /**
         * The flow starts at index 0 with no experiment data and no funding source.
         */
        val INITIAL_STATE = FirstAppOpenViewState(
            planType = null,
            index = 0,
            faoPayload = null,
            hasAFundingSource = false,
            pendingVerificationInfo = null,
            userRole = null,
            experimentDataSet = false
        )
    }
}
