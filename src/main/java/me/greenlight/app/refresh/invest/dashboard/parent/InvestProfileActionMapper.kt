/*
 * Stateless RxJava function: whatever Unit it receives, it yields the single ClickInvestProfile
 * action object for the dashboard's action stream.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import io.reactivex.functions.Function

import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction

internal object InvestProfileActionMapper :
    Function<Unit, InvestDashboardAction.ClickInvestProfile> {
    override fun apply(t: Unit): InvestDashboardAction.ClickInvestProfile {
        return InvestDashboardAction.ClickInvestProfile
    }
}
