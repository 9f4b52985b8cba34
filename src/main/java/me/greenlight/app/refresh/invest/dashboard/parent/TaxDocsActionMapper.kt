/*
 * RxJava function that turns every Unit it receives into the ClickTaxDocuments action object used
 * by the dashboard's action stream.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import io.reactivex.functions.Function

import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction

internal object TaxDocsActionMapper : Function<Unit, InvestDashboardAction.ClickTaxDocuments> {
    override fun apply(t: Unit): InvestDashboardAction.ClickTaxDocuments {
        return InvestDashboardAction.ClickTaxDocuments
    }
}
