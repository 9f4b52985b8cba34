/*
 * Navigation action that opens a prebuilt fragment under a tag through LegacyNavigation. The
 * lambda returns the same instance each time, and external navigation is ignored.
 */
package me.greenlight.credit.invest

import androidx.fragment.app.Fragment

import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.foundation.Navigation

class CreditInvestmentRouterInternalNav(
    private val fragmentTag: String,
    private val fragment: Fragment
) : CreditInvestmentRouterNavigation {

    override fun navigate(
        internalNavigation: LegacyNavigation,
        externalNavigation: Navigation
    ) {
        internalNavigation.openFragment(fragmentTag) { fragment }
    }
}
