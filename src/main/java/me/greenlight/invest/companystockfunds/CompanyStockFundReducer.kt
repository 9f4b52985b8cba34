/*
 * Turns each CompanyStockFundState into emissions on the streams carried by the incoming
 * CompanyStockFundUiModel, then returns that same model instance. Success states for the fetched
 * sections wrap their payload in the matching CompanyStockFundDataModel and push it with onNext.
 * Order actions push a toast plus a resolution flag for pending-order declines, cancellations or
 * recurring-investment declines. Click, navigation and most error states emit nothing, and any
 * state not listed falls to the else branch. Because the model itself is never replaced, all
 * visible effect comes from the onNext calls, made in the order the states arrive.
 */
package me.greenlight.invest.companystockfunds

import io.reactivex.functions.BiFunction
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster.ToastMessage

@ExcludeFromGeneratedCoverageReport
class CompanyStockFundReducer : BiFunction<CompanyStockFundUiModel, CompanyStockFundState, CompanyStockFundUiModel> {
    /**
     * The result is always previousModel itself and no new model is built, so any change must be
     * read from the streams the model carries, not from comparing the returned model with the
     * previous one.
     */
    override fun apply(previousModel: CompanyStockFundUiModel, state: CompanyStockFundState): CompanyStockFundUiModel {
        // No branch returns early, so every state, including those that reach the else branch,
        // ends at the single return below.
        when (state) {
            // Navigated, Noop and the general error states listed next leave every stream
            // untouched, so no toast or data is emitted for them here.
            CompanyStockFundState.Navigated -> {
                // Noop.
            }
            CompanyStockFundState.Noop -> {
                // Noop.
            }
            CompanyStockFundState.GenericError -> {
                // Noop.
            }
            is CompanyStockFundState.Error -> {
                // Noop.
            }
            is CompanyStockFundState.ErrorMessage -> {
                // Noop.
            }
            is CompanyStockFundState.BusinessOverView.Success -> {
                // Each fetched-section success, here and in the branches below, emits only the new
                // payload on its own stream. Its Error counterpart emits nothing, so subscribers
                // receive nothing new for a failed fetch.
                previousModel.businessOverView.onNext(
                    CompanyStockFundDataModel.BusinessOverView(state.businessOverView)
                )
            }
            is CompanyStockFundState.BusinessOverView.Error -> {
                // Noop.
            }
            is CompanyStockFundState.FinancialDetails.Success -> {
                previousModel.financialDetails.onNext(
                    CompanyStockFundDataModel.FinancialDetails(state.financialDetails)
                )
            }
            is CompanyStockFundState.FinancialDetails.Error -> {
                // Noop.
            }
            is CompanyStockFundState.AnalystView.Success -> {
                previousModel.analystView.onNext(
                    CompanyStockFundDataModel.AnalystView(state.analystView)
                )
            }
            is CompanyStockFundState.AnalystView.Error -> {
                // Noop.
            }
            is CompanyStockFundState.CompanyStockOverView.Success -> {
                // This is the only section model built from two state fields, the overview and the
                // invest risk profile status, so both arrive together in one emission.
                previousModel.companyStockOverView.onNext(
                    CompanyStockFundDataModel.CompanyStockOverView(
                        state.companyStockOverView, state.investRiskProfileStatus
                    )
                )
            }
            is CompanyStockFundState.CompanyStockOverView.Error -> {
                // Noop.
            }

            // BusinessNewsLinkClicked, like ChartMonthClicked, BuyClicked and SellClicked below,
            // is matched but emits nothing.
            CompanyStockFundState.BusinessNewsLinkClicked -> {
                // Noop
            }

            is CompanyStockFundState.PendingOrderDetails.Success -> {
                // Pending-order payloads go to pendingOrdersResponse, a different stream from
                // pendingOrderDataModel, which carries only the decline flags set further down.
                previousModel.pendingOrdersResponse.onNext(
                    CompanyStockFundDataModel.PendingOrdersDetails(state.pendingOrdersResponse)
                )
            }
            is CompanyStockFundState.PendingOrderDetails.Error -> {
                // Noop
            }

            is CompanyStockFundState.ChartInfoData.Success -> {
                previousModel.chartInfoData.onNext(
                    CompanyStockFundDataModel.ChartInfoData(state.chartInfoData)
                )
            }
            is CompanyStockFundState.ChartInfoData.Error -> {
                // Noop.
            }
            is CompanyStockFundState.ChartMonthClicked -> {
                // Noop.
            }

            is CompanyStockFundState.InvestPortfolioDetails.Success -> {
                // The state's investPortfolioResponse is wrapped as FundPortfolioDetails, so the
                // data model name differs from the state name.
                previousModel.investPortfolioResponse.onNext(
                    CompanyStockFundDataModel.FundPortfolioDetails(state.investPortfolioResponse)
                )
            }
            is CompanyStockFundState.InvestPortfolioDetails.Error -> {
                // Noop.
            }

            is CompanyStockFundState.BuyClicked -> {
                // Noop
            }
            is CompanyStockFundState.SellClicked -> {
                // Noop
            }
            is CompanyStockFundState.CheckMarketStatus.Success -> {
                // The market status from the state is emitted on checkMarketResponse; its Error
                // branch emits nothing.
                previousModel.checkMarketResponse.onNext(
                    CompanyStockFundDataModel.CheckMarketDetails(state.marketStatusResponse)
                )
            }
            is CompanyStockFundState.CheckMarketStatus.Error -> {
                // Noop.
            }
            is CompanyStockFundState.Loading -> {
                // Loading shows its message as an INFO toast and sets isOrderResolved to false on
                // the pending order stream.
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(
                        state.message,
                        ToastMessage.Level.INFO
                    )
                )

                previousModel.pendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.PendingOrderDataModel(isOrderResolved = false)
                )
            }
            is CompanyStockFundState.DeclineClicked.Success -> {
                // In this and the other order-action branches, the toast is pushed before the
                // flag.
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(
                        state.message,
                        ToastMessage.Level.SUCCESS
                    )
                )

                // Only success sets isOrderResolved to true; the error and Loading branches emit
                // false.
                previousModel.pendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.PendingOrderDataModel(isOrderResolved = true)
                )
            }
            is CompanyStockFundState.DeclineClicked.Error -> {
                // If the throwable has no message, the text falls back to an empty string, and an
                // ERROR-level toast is still emitted rather than skipped.
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(
                        state.throwable.message ?: "",
                        ToastMessage.Level.ERROR
                    )
                )

                // Failure passes no dialog argument, so showDeclineDialog takes whatever default
                // PendingOrderDataModel's constructor gives it.
                previousModel.pendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.PendingOrderDataModel(isOrderResolved = false)
                )
            }
            is CompanyStockFundState.DeclineClicked.ShowDialog -> {
                // The dialog branch sets the dialog flag to true and keeps isOrderResolved false, so
                // opening the dialog is not read as a completed decline.
                previousModel.pendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.PendingOrderDataModel(
                        showDeclineDialog = true, isOrderResolved = false
                    )
                )
            }
            is CompanyStockFundState.CancelClicked.Success -> {
                // Cancel follows the same steps as decline but writes to
                // cancelPendingOrderDataModel, so decline and cancel results never share a stream.
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(
                        state.message,
                        ToastMessage.Level.SUCCESS
                    )
                )

                previousModel.cancelPendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.CancelPendingOrderDataModel(isOrderResolved = true)
                )
            }
            is CompanyStockFundState.CancelClicked.Error -> {
                // Unlike the decline error, the cancel error toast uses state.error directly
                // rather than a throwable's message.
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(
                        state.error,
                        ToastMessage.Level.ERROR
                    )
                )

                previousModel.cancelPendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.CancelPendingOrderDataModel(isOrderResolved = false)
                )
            }
            is CompanyStockFundState.CancelClicked.ShowDialog -> {
                // As with decline, opening the cancel dialog sets showCancelDialog to true while
                // isOrderResolved stays false.
                previousModel.cancelPendingOrderDataModel.onNext(
                    CompanyStockFundDataModel.CancelPendingOrderDataModel(
                        showCancelDialog = true, isOrderResolved = false
                    )
                )
            }
            is CompanyStockFundState.RecurringInvestmentDeclineClicked.ShowDialog -> {
                // Unlike the other two dialog branches, this emits no dialog flag, only
                // requestDeclined set to false.
                previousModel.declineRecurringInvestDataModel.onNext(
                    CompanyStockFundDataModel.DeclineRecurringInvestRequest(requestDeclined = false)
                )
            }
            is CompanyStockFundState.RecurringInvestmentDeclineClicked.Success -> {
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(
                        state.message,
                        ToastMessage.Level.SUCCESS
                    )
                )

                // A successful recurring decline emits requestDeclined true after its SUCCESS
                // toast; this is the only branch that sets it to true.
                previousModel.declineRecurringInvestDataModel.onNext(
                    CompanyStockFundDataModel.DeclineRecurringInvestRequest(requestDeclined = true)
                )
            }
            is CompanyStockFundState.RecurringInvestmentDeclineClicked.Error -> {
                // The recurring decline error only toasts and emits no requestDeclined value. Any
                // value sent earlier, such as false from ShowDialog, is therefore not followed by
                // a new one.
                previousModel.toastDataModel.onNext(
                    CompanyStockFundDataModel.ToastDataModel(
                        state.throwable.message ?: "",
                        ToastMessage.Level.ERROR
                    )
                )
            }
            else -> Unit
        }

        // Returning the same instance keeps any stream subscriptions made on the model valid
        // across every state.
        return previousModel
    }
}
