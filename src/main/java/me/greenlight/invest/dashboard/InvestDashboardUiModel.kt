/*
 * Immutable dashboard view data plus two BehaviorSubjects for one-off events. Copies share the
 * subjects because data class copy is shallow, and each subject replays its latest event to a new
 * subscriber.
 */
package me.greenlight.invest.dashboard

import io.reactivex.subjects.BehaviorSubject
import me.greenlight.invest.dependencies.CreditCardRewardsState

data class InvestDashboardUiModel(
    val loading: Boolean = false,
    val isUserRiskProfileAvailable: Boolean = false,
    val isCreditRewardsEnabled: Boolean = false,
    val creditRewardsState: CreditCardRewardsState? = null,
    val hideStockTileInvestForParent: BehaviorSubject<InvestDashboardModel.HideStockTileParentInvestStandardPlan> = BehaviorSubject.create(),
    val investRiskProfileStatusStarted: BehaviorSubject<InvestDashboardModel.InvestRiskProfileStatusStartedSuccess> = BehaviorSubject.create(),
) {

    companion object {
        fun default(): InvestDashboardUiModel = InvestDashboardUiModel()
    }

    /**
     * The order here is the order in which the presenter subscribes the view to these event
     * streams.
     */
    fun getModelSubjects(): List<BehaviorSubject<out InvestDashboardModel>> {
        return listOf(
            hideStockTileInvestForParent,
            investRiskProfileStatusStarted
        )
    }
}
