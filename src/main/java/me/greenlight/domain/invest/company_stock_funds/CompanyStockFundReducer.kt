/*
 * Turns each incoming screen state into an emission on one of the subjects held by the UI model
 * and then hands back that same model. Success states wrap their payload in the matching data
 * model and push it with onNext. Click outcomes push a toast and a flag model. Error, click and
 * navigation states fall through as no-ops. Nothing is replaced or copied, so observers learn of
 * changes only through the model's subjects.
 */
package me.greenlight.domain.invest.company_stock_funds

import io.reactivex.functions.BiFunction
import me.greenlight.platform.refresh.ToastMessage

/**
 * Holds no state of its own, so one instance can serve any number of calls; all effects land in
 * the subjects of the model it is given.
 */
class CompanyStockFundReducer : BiFunction<CompanyStockFundUiModel, CompanyStockFundState, CompanyStockFundUiModel> {

    companion object {
        private const val TAG = "CompanyStockFundReducer"
    }

    /**
     * The result is always the very object passed in, because the work is the onNext side effect
     * on one or more subjects, never a rebuilt model. For example, a FinancialDetails.Success
     * state leaves the returned reference unchanged but emits one FinancialDetails item on
     * financialDetails.
     */
    override fun apply(previousModel: CompanyStockFundUiModel, state: CompanyStockFundState): CompanyStockFundUiModel {
        when(state) {
            is CompanyStockFundState.BusinessOverView.Success -> {
                // Each Success branch emits exactly one item, on the subject that matches the
                // state's kind, and wraps the state's payload in the data model of the same name.
                previousModel.businessOverView.onNext(CompanyStockFundDataModel.BusinessOverView(state.businessOverView))
            }
            is CompanyStockFundState.BusinessOverView.Error -> {
                //no-op
            }
            is CompanyStockFundState.FinancialDetails.Success -> {
                previousModel.financialDetails.onNext(CompanyStockFundDataModel.FinancialDetails(state.financialDetails))
            }
            is CompanyStockFundState.FinancialDetails.Error -> {
                //no-op
            }
            is CompanyStockFundState.AnalystView.Success -> {
                previousModel.analystView.onNext(CompanyStockFundDataModel.AnalystView(state.analystView))
            }
            is CompanyStockFundState.AnalystView.Error -> {
                //no-op
            }
            is CompanyStockFundState.CompanyStockOverView.Success -> {
                // The only success branch whose data model takes two fields, pairing the overview
                // with the risk profile status carried on the same state.
                previousModel.companyStockOverView.onNext(CompanyStockFundDataModel.CompanyStockOverView(state.companyStockOverView,state.investRiskProfileStatus))
            }
            is CompanyStockFundState.CompanyStockOverView.Error -> {
                //no-op
            }
            is CompanyStockFundState.PendingOrderDetails.Success -> {
                previousModel.pendingOrdersResponse.onNext(CompanyStockFundDataModel.PendingOrdersDetails(state.pendingOrdersResponse))
            }
            is CompanyStockFundState.PendingOrderDetails.Error -> {
                //no-op
            }
            is CompanyStockFundState.ChartInfoData.Success -> {
                previousModel.chartInfoData.onNext(CompanyStockFundDataModel.ChartInfoData(state.chartInfoData))
            }
            is CompanyStockFundState.ChartInfoData.Error -> {
                //no-op
            }
            is CompanyStockFundState.Loading -> {
                // Loading emits twice: an INFO toast carrying the state's message, then a false
                // pending order flag on the same subject that the DeclineClicked branches use.
                previousModel.toastDataModel.onNext(CompanyStockFundDataModel.ToastDataModel(state.message, ToastMessage.Level.INFO))
                previousModel.pendingOrderDataModel.onNext(CompanyStockFundDataModel.PendingOrderDataModel(false))
            }
            is CompanyStockFundState.Error -> {
                //no-op
            }
            is CompanyStockFundState.CancelClicked.Success -> {
                // A successful cancel emits a SUCCESS toast first and then a true flag, so a
                // subscriber to both subjects sees the message before the flag.
                previousModel.toastDataModel.onNext(CompanyStockFundDataModel.ToastDataModel(state.message, ToastMessage.Level.SUCCESS))
                previousModel.cancelPendingOrderDataModel.onNext(CompanyStockFundDataModel.CancelPendingOrderDataModel(true))
            }
            is CompanyStockFundState.CancelClicked.Error -> {
                // A failed cancel mirrors the success branch, with an ERROR toast and a false
                // flag.
                previousModel.toastDataModel.onNext(CompanyStockFundDataModel.ToastDataModel(state.error, ToastMessage.Level.ERROR))
                previousModel.cancelPendingOrderDataModel.onNext(CompanyStockFundDataModel.CancelPendingOrderDataModel(false))
            }
            is CompanyStockFundState.CancelClicked.ShowDialog -> {
                // Among the cancel emissions, this is the only one that passes a second argument,
                // true, next to the false first argument.
                previousModel.cancelPendingOrderDataModel.onNext(CompanyStockFundDataModel.CancelPendingOrderDataModel(false, true))
            }
            is CompanyStockFundState.ErrorMessage -> {
                //no-op
            }
            is CompanyStockFundState.CheckMarketStatus.Success -> {
                previousModel.checkMarketResponse.onNext(CompanyStockFundDataModel.CheckMarketDetails(state.marketStatusResponse))
            }
            is CompanyStockFundState.CheckMarketStatus.Error -> {
                //no-op
            }
            is CompanyStockFundState.BusinessNewsLinkClicked -> {
                //no-op
            }
            is CompanyStockFundState.InvestPortfolioDetails.Success -> {
                previousModel.investPortfolioResponse.onNext(CompanyStockFundDataModel.FundPortfolioDetails(state.investPortfolioResponse))
            }
            is CompanyStockFundState.InvestPortfolioDetails.Error -> {
                //no-op
            }
            is CompanyStockFundState.Navigated -> {
                //no-op
            }
            is CompanyStockFundState.BuyClicked -> {
                //no-op
            }
            is CompanyStockFundState.SellClicked -> {
                //no-op
            }
            is CompanyStockFundState.ChartMonthClicked -> {
                //no-op
            }
            is CompanyStockFundState.GenericError -> {
                //no-op
            }
            is CompanyStockFundState.RecurringInvestmentDeclineClicked.ShowDialog -> {
                // For recurring investments the dialog case sends a one-argument false, while the
                // pending order dialog on DeclineClicked passes a second true argument.
                previousModel.declineRecurringInvestDataModel.onNext(CompanyStockFundDataModel.DeclineRecurringInvestRequest(false))
            }
            is CompanyStockFundState.RecurringInvestmentDeclineClicked.Success -> {
                previousModel.toastDataModel.onNext(CompanyStockFundDataModel.ToastDataModel(state.message, ToastMessage.Level.SUCCESS))
                previousModel.declineRecurringInvestDataModel.onNext(CompanyStockFundDataModel.DeclineRecurringInvestRequest(true))
            }
            is CompanyStockFundState.RecurringInvestmentDeclineClicked.Error -> {
                // A throwable with no message yields an empty toast text. No
                // declineRecurringInvestDataModel item is emitted here, unlike
                // DeclineClicked.Error, which also pushes a false flag.
                previousModel.toastDataModel.onNext(CompanyStockFundDataModel.ToastDataModel(state.throwable.message?:"", ToastMessage.Level.ERROR))

            }
            is CompanyStockFundState.DeclineClicked.ShowDialog -> {
                // This shares pendingOrderDataModel with Loading, so both kinds of emission reach
                // the same observers.
                previousModel.pendingOrderDataModel.onNext(CompanyStockFundDataModel.PendingOrderDataModel(false, true))
            }
            is CompanyStockFundState.DeclineClicked.Success -> {
                previousModel.toastDataModel.onNext(CompanyStockFundDataModel.ToastDataModel(state.message, ToastMessage.Level.SUCCESS))
                previousModel.pendingOrderDataModel.onNext(CompanyStockFundDataModel.PendingOrderDataModel(true))
            }
            is CompanyStockFundState.DeclineClicked.Error -> {
                // Same empty-string fallback for a null throwable message, followed by a false
                // flag on the pending order subject.
                previousModel.toastDataModel.onNext(CompanyStockFundDataModel.ToastDataModel(state.throwable.message?:"", ToastMessage.Level.ERROR))
                previousModel.pendingOrderDataModel.onNext(CompanyStockFundDataModel.PendingOrderDataModel(false))
            }
            // Matched by equality rather than by type, which treats Noop as a single value and not
            // a class.
            CompanyStockFundState.Noop -> {
                //no-op

            }
            else -> Unit
        }
        // Returning the input unchanged means successive calls keep passing the same model
        // forward.
        return previousModel
    }
}
