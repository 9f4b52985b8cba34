/*
 * Opens the company stock order screen through openFragment with the "ParentFamilyMemberFragment"
 * string and a new factory built from the pending order.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.foundation.LegacyNavigation

internal class ParentInvestOrderNavigation(
    private val item: InvestPendingOrdersResponse.PendingOrder
) : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) {
        it.openFragment(
            "ParentFamilyMemberFragment",
            fragment = ParentInvestOrderFragmentFactory(item)
        )
    }
}
