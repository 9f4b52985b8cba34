/*
 * Stateless singleton function value that has the given LegacyNavigation open
 * UnifiedAutoFundingFragment, created inside a lambda, under the ParentFamilyMemberFragment name.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.settings.parent.funding.autofunding.unified.UnifiedAutoFundingFragment

internal object UnifiedAutoFundingNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") {
            UnifiedAutoFundingFragment.newInstance()
        }
    }
}
