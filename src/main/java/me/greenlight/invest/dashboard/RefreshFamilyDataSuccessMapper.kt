/*
 * Ignores the family response and returns Noop. Its declared Noop return type means that callers
 * can get no other state.
 */
package me.greenlight.invest.dashboard

import me.greenlight.platform.core.data.FamilyResponse

internal object RefreshFamilyDataSuccessMapper : (FamilyResponse) -> InvestDashboardState.Noop {
    override fun invoke(familyResponse: FamilyResponse): InvestDashboardState.Noop {
        return InvestDashboardState.Noop
    }
}
