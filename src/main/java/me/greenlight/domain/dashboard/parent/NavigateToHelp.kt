/*
 * Opens the support help web view through legacy navigation, with its provider creating the
 * fragment inside the lambda.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateToHelp : (LegacyNavigation) -> Unit {

    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { HelpWebViewFragmentProvider() }
    }
}
