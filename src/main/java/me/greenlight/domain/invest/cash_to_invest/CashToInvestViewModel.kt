/*
 * Connects the cash-to-invest use case and reducer to the shared view-model base, starting from
 * the default UI model, and adds analytics. Every dispatched action first goes through the base
 * dispatch. Move-in, move-out and backup-funding taps are then tracked, and each is tagged with
 * the parent-invest or invest product according to the action's isParentInvest flag.
 */
package me.greenlight.domain.invest.cash_to_invest

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import me.greenlight.platform.refresh.segment.SegmentEvents

@ExcludeFromGeneratedCoverageReport
class CashToInvestViewModel @Inject constructor(
    useCase: CashToInvestUseCase,
    private val analytics: CashToInvestAnalytics
) : BaseViewModel<CashToInvestAction, CashToInvestState, CashToInvestUiModel>(
    UseCaseTransformer(useCase),
    CashToInvestReducer(),
    CashToInvestUiModel.default(),
    CashToInvestViewModel::class.java.simpleName
) {
    override fun dispatch(event: CashToInvestAction) {
        // The base handling runs first, so tracking happens only after the action has been handed
        // on. Actions that no branch below matches are dispatched but not tracked.
        super.dispatch(event)
        when(event) {
            is CashToInvestAction.MoveMoneyIn -> analytics.trackCashToInvestMoveInTapped(if(event.isParentInvest) SegmentEvents.Product.PARENT_INVEST else SegmentEvents.Product.INVEST)
            is CashToInvestAction.MoveMoneyOut -> analytics.trackCashToInvestMoveOutTapped(if(event.isParentInvest) SegmentEvents.Product.PARENT_INVEST else SegmentEvents.Product.INVEST)
            is CashToInvestAction.BackupFundingClick -> {
                analytics.trackBackupFundingTapped(if(event.isParentInvest) SegmentEvents.Product.PARENT_INVEST else SegmentEvents.Product.INVEST)
            }
            else -> Unit
        }
    }
}
