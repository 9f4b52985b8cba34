/*
 * Wires the company stock fund screen into BaseViewModel, sending actions through a
 * UseCaseTransformer built on the injected use case and then through a CompanyStockFundReducer,
 * starting from the default UI model. Dispatch adds analytics on top of that pipeline: after the
 * base class has taken an action, four tap actions are reported to CompanyStockFundsAnalytics, and
 * every other action goes untracked.
 */
package me.greenlight.invest.companystockfunds

import javax.inject.Inject

import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel

@ExcludeFromGeneratedCoverageReport
class CompanyStockFundViewModel @Inject constructor(
    useCase: CompanyStockFundUseCase,
    private val companyStockFundsAnalytics: CompanyStockFundsAnalytics,
) : BaseViewModel<CompanyStockFundAction, CompanyStockFundState, CompanyStockFundUiModel>(
    actionProcessor = UseCaseTransformer(useCase = useCase),
    reducer = CompanyStockFundReducer(),
    initialModel = CompanyStockFundUiModel.default(),
    name = CompanyStockFundViewModel::class.java.simpleName) {

    /**
     * super.dispatch runs first, so the action reaches the processing pipeline before any tracking
     * call is made. In each tracked branch, isParentInvest true gives PARENT_INVEST and false
     * gives INVEST.
     */
    override fun dispatch(event: CompanyStockFundAction) {
        super.dispatch(event)
        if (event is CompanyStockFundAction.BusinessNewsLinkClick) {
            companyStockFundsAnalytics.trackNewsCtaTapped(
                glProduct = if (event.isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST else InvestBaseAnalytics.Product.INVEST
            )
        } else if (event is CompanyStockFundAction.ClickChartMonth) {
            // The clicked chart item's name is sent unchanged as the time period, so an item named
            // X is tracked with time X.
            companyStockFundsAnalytics.trackPerformanceTimeCtaTapped(
                glProduct = if (event.isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST else InvestBaseAnalytics.Product.INVEST,
                timePeriod = event.itemName
            )
        } else if (event is CompanyStockFundAction.ClickSell) {
            companyStockFundsAnalytics.trackSellCtaTapped(
                glProduct = if (event.isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST else InvestBaseAnalytics.Product.INVEST
            )
        } else if (event is CompanyStockFundAction.ClickBuy) {
            companyStockFundsAnalytics.trackBuyCtaTapped(
                glProduct = if (event.isParentInvest) InvestBaseAnalytics.Product.PARENT_INVEST else InvestBaseAnalytics.Product.INVEST
            )
        }
    }
}
