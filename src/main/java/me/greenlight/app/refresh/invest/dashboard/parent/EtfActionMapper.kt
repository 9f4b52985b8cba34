/*
 * Rx Function that discards its Unit argument and returns the shared ClickETF action object on
 * every call.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import io.reactivex.functions.Function

import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction

internal object EtfActionMapper : Function<Unit, InvestDashboardAction.ClickETF> {
    override fun apply(t: Unit): InvestDashboardAction.ClickETF {
        return InvestDashboardAction.ClickETF
    }
}
