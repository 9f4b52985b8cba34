/*
 * Builds the argument Bundle for RegistrationCompleteBaseFragment, whose lazy reads use these same
 * key constants.
 */
package me.greenlight.onboarding.registrationcomplete.base

import android.os.Bundle
import javax.inject.Inject

class RegistrationCompleteBundleFactory @Inject constructor() {

    companion object {
        const val ARG_PLAN_COST = "ARG_PLAN_COST"
        const val ARG_VERIFIED_FUNDING_MESSAGE = "ARG_VERIFIED_FUNDING_MESSAGE"
    }

    /**
     * Null inputs are stored as null and come back as null from the fragment's reads.
     */
    fun createArgumentBundle(planCost: String?, verifiedFundingMessage: String?): Bundle =
        Bundle().apply {
            putString(ARG_PLAN_COST, planCost)
            putString(ARG_VERIFIED_FUNDING_MESSAGE, verifiedFundingMessage)
        }
}
