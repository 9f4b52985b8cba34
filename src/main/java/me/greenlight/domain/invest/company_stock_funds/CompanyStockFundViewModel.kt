/*
 * Connects the screen's use case and reducer to the base view model, starting from the default UI
 * model. It also sends analytics for four tap actions. Each of those actions carries
 * isParentInvest, which picks the product the event is reported under.
 */
package me.greenlight.domain.invest.company_stock_funds

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.arch.legacy.base.BaseViewModel
import me.greenlight.platform.refresh.segment.SegmentEvents

@ExcludeFromGeneratedCoverageReport
class CompanyStockFundViewModel @Inject constructor(
    useCase: CompanyStockFundUseCase,
    private val companyStockFundsAnalytics: CompanyStockFundsAnalytics,
) : BaseViewModel<CompanyStockFundAction, CompanyStockFundState, CompanyStockFundUiModel>(
    UseCaseTransformer(useCase),
    CompanyStockFundReducer(),
    CompanyStockFundUiModel.default(),
    CompanyStockFundViewModel::class.java.simpleName
) {

    /**
     * Every action goes to the base dispatch first, and only then is a tap event tracked.
     */
    override fun dispatch(event: CompanyStockFundAction) {
        super.dispatch(event)
        // Only ClickBuy, ClickSell, ClickChartMonth and BusinessNewsLinkClick are tracked. Any
        // other action returns here without an analytics call.
        when (event) {
            is CompanyStockFundAction.ClickBuy -> companyStockFundsAnalytics.trackBuyCtaTapped(event.isParentInvest.toProduct())
            is CompanyStockFundAction.ClickSell -> companyStockFundsAnalytics.trackSellCtaTapped(event.isParentInvest.toProduct())
            is CompanyStockFundAction.ClickChartMonth -> companyStockFundsAnalytics.trackPerformanceTimeCtaTapped(event.isParentInvest.toProduct(), event.itemName)
            is CompanyStockFundAction.BusinessNewsLinkClick -> companyStockFundsAnalytics.trackNewsCtaTapped(event.isParentInvest.toProduct())
            else -> return
        }
    }

    /**
     * Maps true to PARENT_INVEST and false to INVEST. For example, ClickSell with isParentInvest =
     * false reports a Sell tap for INVEST.
     */
    private fun Boolean.toProduct() = if(this) SegmentEvents.Product.PARENT_INVEST else SegmentEvents.Product.INVEST
}
