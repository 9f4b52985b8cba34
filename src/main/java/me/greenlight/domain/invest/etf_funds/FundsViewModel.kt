/*
 * Builds the funds view model from the use case, FundsReducer and FundsUiModel.default(), and adds
 * analytics on dispatch. Every action goes to the base dispatch first. Buy, sell, site-link and
 * chart-month clicks then also report a tap, tagged PARENT_INVEST or INVEST according to the
 * action's isParentInvest flag.
 */
package me.greenlight.domain.invest.etf_funds

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import me.greenlight.platform.refresh.segment.SegmentEvents.Product
import javax.inject.Inject

@ExcludeFromGeneratedCoverageReport
class FundsViewModel @Inject constructor(
    useCase: FundsUseCase,
    private val etfFundAnalytics: EtfFundAnalytics
) : BaseViewModel<FundsAction, FundsState, FundsUiModel>(
    actionProcessor = UseCaseTransformer(useCase),
    reducer = FundsReducer(),
    initialModel = FundsUiModel.default(),
    name = "FundsViewModel"
) {
    override fun dispatch(event: FundsAction) {
        // The action reaches the model before any analytics call runs.
        super.dispatch(event)
        when (event) {
            is FundsAction.ClickBuy -> {
                etfFundAnalytics.trackBuyCtaTapped(if (event.isParentInvest) Product.PARENT_INVEST else Product.INVEST)
            }
            is FundsAction.ClickSell -> {
                etfFundAnalytics.trackSellCtaTapped(if (event.isParentInvest) Product.PARENT_INVEST else Product.INVEST)
            }
            is FundsAction.ClickSiteLink -> {
                etfFundAnalytics.trackFundSiteCtaTapped(if (event.isParentInvest) Product.PARENT_INVEST else Product.INVEST)
            }
            is FundsAction.ClickChartMonth -> {
                // Chart-month taps also send the item name. For example, a ClickChartMonth with
                // isParentInvest false reports INVEST together with its itemName.
                etfFundAnalytics.trackPerformanceTimeCtaTapped(if (event.isParentInvest) Product.PARENT_INVEST else Product.INVEST, event.itemName)
            }
            else -> {}
        }
    }
}
