/*
 * Declares the invest dashboard's handlers, each turning an action into a Flowable of dashboard
 * states; the view model wraps an implementation in UseCaseTransformer so those states feed
 * InvestDashboardReducer.
 */
package me.greenlight.app.refresh.invest.dashboard

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface InvestDashboardUseCase :
    UseCase<InvestDashboardAction, InvestDashboardState> {

    /**
     * Each handler may return null, and its Flowable is typed out InvestDashboardState, so it can
     * emit any state subtype.
     */
    fun noop(action: InvestDashboardAction.Noop): Flowable<out InvestDashboardState>?
    fun navigated(action: InvestDashboardAction.Navigated): Flowable<out InvestDashboardState>?
    fun startInvestRiskProfileStatus(action: InvestDashboardAction.StartInvestRiskProfileStatus): Flowable<out InvestDashboardState>?

    fun startInvestRiskChildProfileStatus(action: InvestDashboardAction.StartInvestRiskChildProfileStatus): Flowable<out InvestDashboardState>?

    fun portfolioDetails(action: InvestDashboardAction.PortfolioDetails): Flowable<out InvestDashboardState>?

    fun pendingOrderDetails(action: InvestDashboardAction.PendingOrderDetails): Flowable<out InvestDashboardState>?

    fun recommendedFund(action: InvestDashboardAction.StartRecommendedFund): Flowable<out InvestDashboardState>?

    fun getFamilyPlan(): Flowable<out InvestDashboardState>?

    fun refreshChildInvestDashboard(action: InvestDashboardAction.RefreshChildInvestDashboard): Flowable<out InvestDashboardState>?
    fun refreshParentInvestDashboard(action: InvestDashboardAction.RefreshParentInvestDashboard): Flowable<out InvestDashboardState>?

}
