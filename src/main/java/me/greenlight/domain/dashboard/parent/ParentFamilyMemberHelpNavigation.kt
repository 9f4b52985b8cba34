/*
 * Opens the help web view through a LegacyNavigation under the ParentFamilyMemberFragment tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/**
 * Navigates to the Help WebView within ParentFamilyMemberFragment.
 */
object ParentFamilyMemberHelpNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The provider is passed uninvoked, so no web view fragment is built here.
        navigation.openFragment(
            tag = "ParentFamilyMemberFragment",
            fragment = HelpWebViewProvider
        )
    }
}
