/*
 * Opens credit home through legacy navigation; the fragment is not built until navigation calls
 * the lambda.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateToCreditHome : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { CreditHomeFragmentProvider() }
    }
}
