/*
 * Opens the credit approval screen through legacy navigation, passing the shared tag and a lambda
 * that calls its provider.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateToCreditApproval : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { CreditApprovalFragmentProvider() }
    }
}
