/*
 * Maps a unit click to the constant ClickTaxDocuments action; the argument itself is unused.
 */
package me.greenlight.domain.invest.dashboard.child

import me.greenlight.domain.invest.dashboard.InvestDashboardAction

internal object TaxDocsClick : (Unit) -> InvestDashboardAction {
    override fun invoke(unit: Unit): InvestDashboardAction {
        return InvestDashboardAction.ClickTaxDocuments
    }
}
