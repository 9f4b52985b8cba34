/*
 * Opens the ETF order screen with a new ParentEtfOrderFragmentFactory on each invoke; unlike its
 * siblings it passes no "ParentFamilyMemberFragment" string, so openFragment uses its default for
 * that parameter.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.foundation.LegacyNavigation

internal class ParentEtfOrderNavigation(
    private val item: InvestPendingOrdersResponse.PendingOrder,
    private val state: DashboardState
) : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) = it.openFragment(
        fragment = ParentEtfOrderFragmentFactory(item, state)
    )
}
