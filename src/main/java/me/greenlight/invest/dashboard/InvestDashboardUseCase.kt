/*
 * Declares the dashboard's operations, each turning an action into a Flowable of dashboard states.
 * Every method except investmentAccountDetails takes its own action subtype; that one takes a user
 * id instead. Parent and child variants exist for refreshing the dashboard and for starting
 * risk-profile status.
 */
package me.greenlight.invest.dashboard

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface InvestDashboardUseCase : UseCase<InvestDashboardAction, InvestDashboardState> {

    /**
     * Returns a stream rather than a single state, so one action may emit several states over
     * time.
     */
    fun navigated(action: InvestDashboardAction.Navigated): Flowable<out InvestDashboardState>

    fun investmentAccountDetails(userId: Int): Flowable<out InvestDashboardState>

    fun getRecommendation(
        action: InvestDashboardAction.ClickGetRecommendation
    ): Flowable<out InvestDashboardState>

    fun noop(action: InvestDashboardAction.Noop): Flowable<out InvestDashboardState>

    fun refreshInvestDashboard(action: InvestDashboardAction.RefreshInvestDashboard): Flowable<out InvestDashboardState>

    fun refreshChildInvestDashboard(action: InvestDashboardAction.RefreshChildInvestDashboard): Flowable<out InvestDashboardState>

    fun fetchContentfulBanner(action: InvestDashboardAction.FetchContentfulBanner): Flowable<out InvestDashboardState>

    fun pendingOrderDetails(action: InvestDashboardAction.PendingOrderDetails): Flowable<out InvestDashboardState>

    fun startInvestRiskProfileStatus(action: InvestDashboardAction.StartInvestRiskProfileStatus): Flowable<out InvestDashboardState>
    fun startInvestRiskChildProfileStatus(action: InvestDashboardAction.StartInvestRiskChildProfileStatus): Flowable<out InvestDashboardState>
}
