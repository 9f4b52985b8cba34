/*
 * Feeds funds-screen actions into the shared BaseViewModel pipeline, built from the use case,
 * FundsReducer, a default UI model and a tag. It also records analytics for four click actions.
 * Every action goes through the pipeline, but only ClickBuy, ClickSell, ClickSiteLink and
 * ClickChartMonth also produce a tracking call.
 */
package me.greenlight.invest.etffunds

import javax.inject.Inject

import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport

class FundsViewModel @Inject constructor(
    useCase: FundsUseCase, private val etfFundAnalytics: EtfFundAnalytics
) : BaseViewModel<FundsAction, FundsState, FundsUiModel>(
    UseCaseTransformer(useCase),
    FundsReducer(),
    FundsUiModel.default(),
    "FundsViewModel"
) {

    override fun dispatch(event: FundsAction) {
        // The action enters the pipeline before any tracking happens, so analytics can never hold
        // up or replace normal handling.
        super.dispatch(event)
        if (event is FundsAction.ClickBuy) {
            // The tracked product is PARENT_INVEST when the action's isParentInvest is true and
            // INVEST otherwise. The three branches below choose the product the same way.
            etfFundAnalytics.trackBuyCtaTapped(
                if (event.isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST
                else InvestBaseAnalytics.Product.INVEST
            )
        } else if (event is FundsAction.ClickSell) {
            etfFundAnalytics.trackSellCtaTapped(
                if (event.isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST
                else InvestBaseAnalytics.Product.INVEST
            )
        } else if (event is FundsAction.ClickSiteLink) {
            etfFundAnalytics.trackFundSiteCtaTapped(
                if (event.isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST
                else InvestBaseAnalytics.Product.INVEST
            )
        } else if (event is FundsAction.ClickChartMonth) {
            // Chart taps also report which item was tapped, passed along as itemName.
            etfFundAnalytics.trackPerformanceTimeCtaTapped(
                if (event.isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST
                else InvestBaseAnalytics.Product.INVEST, event.itemName
            )
        }
    }
}
