/*
 * Converts a Unit event into the ClickInvestOptionsInfo action object, so an RxJava map can turn
 * info clicks into dashboard actions.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import io.reactivex.functions.Function

import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction

internal object InvestOptionsInfoActionMapper :
    Function<Unit, InvestDashboardAction.ClickInvestOptionsInfo> {
    override fun apply(t: Unit): InvestDashboardAction.ClickInvestOptionsInfo {
        return InvestDashboardAction.ClickInvestOptionsInfo
    }
}
