/*
 * Opens the send-money-to-children screen through legacy navigation, with its provider building
 * the fragment in the lambda.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateToSendMoneyToChildren : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { SendMoneyToChildrenFragmentProvider() }
    }
}
