/*
 * Maps a Unit click emission to the single ClickRecommendedETF action object; the input carries no
 * data and is never read.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import io.reactivex.functions.Function

import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction

internal object RecommendedEtfActionMapper :
    Function<Unit, InvestDashboardAction.ClickRecommendedETF> {
    override fun apply(t: Unit): InvestDashboardAction.ClickRecommendedETF {
        return InvestDashboardAction.ClickRecommendedETF
    }
}
