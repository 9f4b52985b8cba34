/*
 * Runs cash-to-invest actions through the shared BaseViewModel pipeline, built from the use case,
 * the reducer and a default UI model, and records tap analytics for three of those actions. Each
 * action reaches super.dispatch first, so state processing never depends on analytics. Move-in,
 * move-out and backup-funding taps each send their own event. Every other action produces no
 * analytics.
 */
package me.greenlight.invest.cashtoinvest

import javax.inject.Inject

import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class CashToInvestViewModel @Inject constructor(
    useCase: CashToInvestUseCase,
    private val analytics: CashToInvestAnalytics
) : BaseViewModel<CashToInvestAction, CashToInvestState, CashToInvestUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = CashToInvestReducer(),
    initialModel = CashToInvestUiModel.default(),
    name = CashToInvestViewModel::class.java.simpleName
) {

    /**
     * The base dispatch runs before the when block, so the use case and reducer get the action
     * whichever analytics branch matches below.
     */
    override fun dispatch(event: CashToInvestAction) {
        super.dispatch(event)

        when (event) {
            is CashToInvestAction.MoveMoneyIn ->
                analytics.trackCashToInvestMoveInTapped(
                    glProduct = if (event.isParentInvest) {
                        // isParentInvest picks the product tag: true reports PARENT_INVEST and
                        // false reports INVEST. The move-out and backup-funding branches repeat
                        // the same choice.
                        InvestBaseAnalytics.Product.PARENT_INVEST
                    } else {
                        InvestBaseAnalytics.Product.INVEST
                    }
                )
            is CashToInvestAction.MoveMoneyOut ->
                analytics.trackCashToInvestMoveOutTapped(
                    glProduct = if (event.isParentInvest) {
                        InvestBaseAnalytics.Product.PARENT_INVEST
                    } else {
                        InvestBaseAnalytics.Product.INVEST
                    }
                )
            is CashToInvestAction.BackupFundingClick ->
                analytics.trackBackupFundingTapped(
                    glProduct = if (event.isParentInvest) {
                        InvestBaseAnalytics.Product.PARENT_INVEST
                    } else {
                        InvestBaseAnalytics.Product.INVEST
                    }
                )
            else -> {
                // do nothing
            }
        }
    }
}
