/*
 * Folds each CompanyStockFundState into the screen's UI model by pushing wrapped payloads onto
 * that model's per-section streams instead of building a new model. Its (model, state) to model
 * shape matches what RxJava's scan expects; the model passed in is returned unchanged, so
 * consumers must subscribe to its streams. Success states for sections such as overview,
 * financials, analyst view, chart and market status each feed one stream. Decline and cancel
 * outcomes feed a toast stream plus a pending-order or cancel-order stream, while errors, clicks
 * and navigation states emit nothing.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import io.reactivex.functions.BiFunction
import me.greenlight.app.main.util.toast.ToastMessage

/**
 * Keeps no state of its own; all mutable state lives in the subjects of the model it receives.
 */
class CompanyStockFundReducer : BiFunction<CompanyStockFundUiModel, CompanyStockFundState, CompanyStockFundUiModel> {

    companion object {
        private val TAG = CompanyStockFundReducer::class.java.simpleName
    }

    /**
     * Each branch emits zero, one or two values, and the result is always previousModel itself.
     */
    override fun apply(
        previousModel: CompanyStockFundUiModel,
        state: CompanyStockFundState
    ): CompanyStockFundUiModel {

        // Empty branches and the else branch swallow their states, so a new state subtype compiles
        // and is silently ignored until it gets a branch here.
        when (state) {

            is CompanyStockFundState.Noop -> {
            }

            is CompanyStockFundState.BusinessOverView.Success -> {
                // Wraps the raw payload in its data-model type before emitting; the same pattern
                // repeats for financial details, analyst view, stock overview, pending orders,
                // chart data, portfolio and market status.
                previousModel.businessOverView.onNext(
                    CompanyStockFundDataModel.BusinessOverView(state.businessOverView)
                )
            }

            is CompanyStockFundState.BusinessOverView.Error -> {

            }

            is CompanyStockFundState.FinancialDetails.Success -> {
                previousModel.financialDetails.onNext(
                    CompanyStockFundDataModel.FinancialDetails(state.financialDetails)
                )
            }
            is CompanyStockFundState.FinancialDetails.Error -> {

            }

            is CompanyStockFundState.AnalystView.Success -> {
                previousModel.analystView.onNext(
                    CompanyStockFundDataModel.AnalystView(state.analystView)
                )
            }

            is CompanyStockFundState.AnalystView.Error -> {

            }

            is CompanyStockFundState.CompanyStockOverView.Success -> {
                previousModel.companyStockOverView.onNext(
                    CompanyStockFundDataModel.CompanyStockOverView(state.companyStockOverView)
                )
            }
            is CompanyStockFundState.CompanyStockOverView.Error -> {

            }

            is CompanyStockFundState.BusinessNewsLinkClicked -> {

            }

            is CompanyStockFundState.PendingOrderDetails.Success -> {
                previousModel.pendingOrdersResponse.onNext(
                    CompanyStockFundDataModel.PendingOrdersDetails(state.pendingOrdersResponse)
                )
            }
            is CompanyStockFundState.PendingOrderDetails.Error -> {

            }
            is CompanyStockFundState.ChartInfoData.Success -> {
                previousModel.chartInfoData.onNext(
                    CompanyStockFundDataModel.ChartInfoData(state.chartInfoData)
                )
            }
            is CompanyStockFundState.ChartInfoData.Error -> {

            }

            is CompanyStockFundState.ChartMonthClicked -> {

            }

            is CompanyStockFundState.InvestPortfolioDetails.Success -> {
                // The portfolio response is wrapped as FundPortfolioDetails, not a type named
                // after the state.
                previousModel.investPortfolioResponse.onNext(
                    CompanyStockFundDataModel.FundPortfolioDetails(state.investPortfolioResponse)
                )
            }


            is CompanyStockFundState.InvestPortfolioDetails.Error -> {

            }

            is CompanyStockFundState.BuyClicked -> {

            }
            is CompanyStockFundState.SellClicked -> {

            }

            is CompanyStockFundState.CheckMarketStatus.Success -> {
                previousModel.checkMarketResponse.onNext(
                    CompanyStockFundDataModel.CheckMarketDetails(state.marketStatusResponse)
                )
            }

            is CompanyStockFundState.CheckMarketStatus.Error -> {

            }

            is CompanyStockFundState.Loading -> {
                // Loading shows its message as an INFO toast and sends the same false flag as a
                // decline error.
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(state.message, ToastMessage.Level.INFO)
                )
                previousModel.pendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.PendingOrderDataModel(
                        false
                    )
                )
            }

            is CompanyStockFundState.DeclineClicked.Success -> {
                // The toast is emitted before the pending-order flag, so toast subscribers hear
                // about success first.
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(
                        state.message,
                        ToastMessage.Level.SUCCESS
                    )
                )
                previousModel.pendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.PendingOrderDataModel(
                        true
                    )
                )
            }

            is CompanyStockFundState.DeclineClicked.Error -> {
                // A throwable without a message yields an empty string, so an ERROR toast is still
                // emitted rather than skipped.
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(
                        state.throwable.message ?: "",
                        ToastMessage.Level.ERROR
                    )
                )
                previousModel.pendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.PendingOrderDataModel(
                        false
                    )
                )
            }

            is CompanyStockFundState.DeclineClicked.ShowDialog -> {
                // Unlike the other decline branches this one emits no toast and passes a second
                // argument of true next to false.
                previousModel.pendingOrderDataModel.onNext(CompanyStockFundDataModel.PendingOrderDataModel(
                    false, true))
            }

            is CompanyStockFundState.CancelClicked.Success -> {
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(
                        state.message,
                        ToastMessage.Level.SUCCESS
                    )
                )
                previousModel.cancelPendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.CancelPendingOrderDataModel(
                        true
                    )
                )
            }

            is CompanyStockFundState.CancelClicked.Error -> {
                // Cancel errors carry their text in state.error directly, whereas decline errors
                // read it from a throwable.
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(
                        state.error,
                        ToastMessage.Level.ERROR
                    )
                )
                // Mirrors the decline error path but targets the cancel-order stream instead of
                // the pending-order one.
                previousModel.cancelPendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.CancelPendingOrderDataModel(
                        false
                    )
                )
            }

            is CompanyStockFundState.CancelClicked.ShowDialog -> {
                // Same two-argument false, true form as the decline dialog branch, sent to the
                // cancel-order stream.
                previousModel.cancelPendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.CancelPendingOrderDataModel(
                        false, true
                    )
                )
            }

            is CompanyStockFundState.Navigated -> {
            }
            is CompanyStockFundState.Error -> {
            }
            is CompanyStockFundState.ErrorMessage -> {
            }
            is CompanyStockFundState.GenericError -> {

            }
            else -> {}
        }

        // Returning the same instance keeps every subject alive across calls, so subscriptions
        // made once stay valid.
        return previousModel
    }
}
