/*
 * Eligibility callback that launches the learning SDK for the level-up action only when the result
 * is not eligible.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.dashboard.actions.OpenLevelUp

class ParentClaimEligibilityCallback(
    private val fragment: ParentDashboardFragment,
    private val action: OpenLevelUp
) : (Boolean) -> Unit {
    override fun invoke(isEligible: Boolean) {
        if (!isEligible) {
            fragment.launchLearnSDK(action)
        }
    }
}
