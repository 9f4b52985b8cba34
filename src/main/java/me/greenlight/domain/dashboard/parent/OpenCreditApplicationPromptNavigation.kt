package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

/** Opens the credit application prompt through legacy navigation. */
internal object OpenCreditApplicationPromptNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // Same fragment string as the other dashboard navigations in this package.
        navigation.openFragment("ParentFamilyMemberFragment") { CreditApplicationPromptFactory() }
    }
}
