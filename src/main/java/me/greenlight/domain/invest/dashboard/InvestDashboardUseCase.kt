/*
 * Declares the invest dashboard use case as one handler per InvestDashboardAction subtype. Each
 * handler returns a Flowable of InvestDashboardState, so results arrive as a stream of states
 * rather than a single value. The out projection lets an implementation return a Flowable typed to
 * a narrower state subtype.
 */
package me.greenlight.domain.invest.dashboard

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface InvestDashboardUseCase :
  UseCase<InvestDashboardAction, InvestDashboardState> {

  fun noop(
    action: InvestDashboardAction.Noop
  ): Flowable<out InvestDashboardState>

  fun navigated(
    action: InvestDashboardAction.Navigated
  ): Flowable<out InvestDashboardState>

  fun pendingOrderDetails(
    action: InvestDashboardAction.PendingOrderDetails,
  ): Flowable<out InvestDashboardState>

  fun getRecommendation(
    action: InvestDashboardAction.ClickGetRecommendation
  ): Flowable<out InvestDashboardState>

  fun refreshInvestDashboard(
    action: InvestDashboardAction.RefreshInvestDashboard
  ): Flowable<out InvestDashboardState>
  fun refreshChildInvestDashboard(
    action: InvestDashboardAction.RefreshChildInvestDashboard
  ): Flowable<out InvestDashboardState>

  fun startInvestRiskProfileStatus(
    action: InvestDashboardAction.StartInvestRiskProfileStatus
  ): Flowable<out InvestDashboardState>

  fun startInvestRiskChildProfileStatus(
    action: InvestDashboardAction.StartInvestRiskChildProfileStatus
  ): Flowable<out InvestDashboardState>

  fun fetchContentfulBanner(
    action: InvestDashboardAction.FetchContentfulBanner
  ): Flowable<out InvestDashboardState>

  /**
   * Unlike every other handler, this one takes a plain user id instead of an action object.
   */
  fun investmentAccountDetails(
    userId: Int
  ): Flowable<out InvestDashboardState>
}
