/*
 * Turns a Unit event into ClickTaxDocuments, typed as the general InvestDashboardAction; visible
 * only in this file.
 */
package me.greenlight.domain.invest.dashboard.parent

import me.greenlight.domain.invest.dashboard.InvestDashboardAction

private object ClickTaxDocsMapper : Function1<Unit, InvestDashboardAction> {

    override fun invoke(unit: Unit) = InvestDashboardAction.ClickTaxDocuments
}
