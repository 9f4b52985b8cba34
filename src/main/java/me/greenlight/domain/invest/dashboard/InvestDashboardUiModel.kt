/*
 * Holds the invest dashboard's UI state: three flags default to false and the rewards state to
 * null. Two BehaviorSubjects carry dashboard model events. modelSubjects groups those subjects so
 * callers can handle them as one list.
 */
package me.greenlight.domain.invest.dashboard

import io.reactivex.subjects.BehaviorSubject
import me.greenlight.credit.invest.CreditCardRewardsState

data class InvestDashboardUiModel(
    val loading: Boolean = false,
    val isUserRiskProfileAvailable: Boolean = false,
    val isCreditRewardsEnabled: Boolean = false,
    val creditRewardsState: CreditCardRewardsState? = null,
    val hideStockTileInvestForParent: BehaviorSubject<InvestDashboardModel.HideStockTileParentInvestStandardPlan> =
      BehaviorSubject.create(),
    val investRiskProfileStatusStarted: BehaviorSubject<InvestDashboardModel.InvestRiskProfileStatusStartedSuccess> =
      BehaviorSubject.create(),
  ) {
  /**
   * A new list is built on each read, but its entries are this model's own subject instances,
   * which copy() keeps unless they are replaced.
   */
  val modelSubjects: List<BehaviorSubject<out InvestDashboardModel>>
    get() = listOf(
        hideStockTileInvestForParent,
        investRiskProfileStatusStarted
    )

  companion object {
    fun default() = InvestDashboardUiModel()
  }
}
