/*
 * When the parent confirms the level-up option, launches the learning SDK for that action and then
 * clears the guest user profile id; declining does nothing.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.dashboard.actions.OpenLevelUp
import me.greenlight.learn.LearnSDK

class ParentLevelUpOptionCallback(
    private val fragment: ParentDashboardFragment,
    private val action: OpenLevelUp
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.launchLearnSDK(action)
            LearnSDK.clearGuestUserProfileId()
        }
    }
}
