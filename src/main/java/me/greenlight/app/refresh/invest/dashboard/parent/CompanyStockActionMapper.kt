/*
 * Maps any Unit emission, such as a click, to the one ClickCompanyStock action object; the input
 * value is never read.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import io.reactivex.functions.Function

import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction

internal object CompanyStockActionMapper : Function<Unit, InvestDashboardAction.ClickCompanyStock> {
    override fun apply(t: Unit): InvestDashboardAction.ClickCompanyStock {
        return InvestDashboardAction.ClickCompanyStock
    }
}
