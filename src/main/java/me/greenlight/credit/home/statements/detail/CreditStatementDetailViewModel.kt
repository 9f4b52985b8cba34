/*
 * Drives the credit statement detail screen: ViewScreen or Retry loads a statement document by
 * token, and a successful load maps its amounts into formatted view state and remembers the
 * payment due date. Pay-now fetches funding sources behind a loading toast, then uses that
 * remembered date to pick one of two payment screens. The PDF action reads the URL and title
 * already in state, so it depends on an earlier ViewScreen and successful load. Statement load
 * failures set an error flag, while funding failures are turned into UI errors.
 */
package me.greenlight.credit.home.statements.detail

import java.util.Date
import javax.inject.Inject
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.formatToWeekMonthDayOrdinal
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.StatementsRepository
import me.greenlight.credit.home.CreditHomeViewState
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.payments.CreditPaymentFundingSourcesResponse
import me.greenlight.platform.core.data.statement.StatementDocument

class CreditStatementDetailViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val creditPaymentsRepository: CreditPaymentsRepository,
    private val statementsRepository: StatementsRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditStatementDetailUserAction, CreditStatementDetailViewState, CreditStatementDetailSideEffect>(
    initialState = CreditStatementDetailViewState(),
    schedulersProvider = schedulersProvider
) {

    /**
     * Raw yyyy-MM-dd due date from the last loaded statement; it stays empty until a load
     * succeeds.
     */
    private var dueDate: String = ""

    override fun handleUserAction(
        action: CreditStatementDetailUserAction,
        currentState: CreditStatementDetailViewState
    ) {
        when (action) {
            is CreditStatementDetailUserAction.ViewScreen -> {
                // The title is stored before loading because the PDF action later builds its title
                // from it; Retry keeps the existing title.
                updateState { copy(title = action.title) }
                fetchStatementDetails(action.token)
            }
            is CreditStatementDetailUserAction.Retry -> fetchStatementDetails(action.token)
            CreditStatementDetailUserAction.PayNowClick -> fetchFundingSources()
            // Before any successful load, pdfUrl is still the initial state's default.
            CreditStatementDetailUserAction.SeeCreditStatementPdfClick -> emitSideEffect(
                CreditStatementDetailSideEffect.NavigateToCreditPdfViewer(
                    pdfUrl = currentState.pdfUrl,
                    title = currentState.title + STATEMENT_SUFFIX
                )
            )
        }
    }

    private fun fetchStatementDetails(token: String) {
        // Clearing isError here lets a retry show loading instead of the previous error.
        updateState { copy(isLoading = true, isError = false) }

        statementsRepository.getStatementDocument(token)
                .subscribe({ statementDocument ->
                    updateState { copy(isLoading = false, isError = false) }

                    updateCreditStatementDetailViewState(statementDocument)
                }, {
                    // Only the flags change, so values from an earlier successful load stay in
                    // state.
                    updateState { copy(isLoading = false, isError = true) }
                }).addToCompositeDisposable()
    }

    private fun fetchFundingSources() {
        // Both result paths hide this toast, so it is dismissed whether the fetch succeeds or
        // fails.
        emitSideEffect(CreditStatementDetailSideEffect.ShowLoadingToast)

        creditPaymentsRepository.getFundingSources()
                .subscribe({ creditFundingSources ->
                    emitSideEffect(CreditStatementDetailSideEffect.HideLoadingToast)
                    navigateToNextPaymentScreen(creditFundingSources)
                }, {
                    emitSideEffect(CreditStatementDetailSideEffect.HideLoadingToast)
                    emitError(
                        creditApiErrorHandler.convertToUiError(
                            it,
                            HttpMethod.GET
                        )
                    )
                }).addToCompositeDisposable()
    }

    private fun navigateToNextPaymentScreen(fundingSources: CreditPaymentFundingSourcesResponse) {
        // When formatDate yields null, for example because no statement has loaded yet, today's
        // date is used instead.
        val dueDateDate = dueDate.formatDate("yyyy-MM-dd") ?: Date()

        // An empty list leads to the no-funding flow; any source at all leads to the has-funding
        // flow, and both get the same date.
        if (fundingSources.fundingSources.isEmpty()) {
            emitSideEffect(
                CreditStatementDetailSideEffect.NavigateToPaymentNoFunding(
                    dueDate = dueDateDate
                )
            )
        } else {
            emitSideEffect(
                CreditStatementDetailSideEffect.NavigateToPaymentHasFunding(paymentDueDate = dueDateDate)
            )
        }
    }

    private fun updateCreditStatementDetailViewState(statementDocument: StatementDocument) {
        // Kept for navigateToNextPaymentScreen, which runs later with no document at hand.
        dueDate = statementDocument.paymentDueDate

        // The balance fills the subtitle, spent, amountToAvoidInterest and statementBalance, and
        // the credit limit fills both creditLeft and yourAvailableCredit. A due date that does not
        // parse shows as an empty string.
        updateState {
            copy(
                paymentState = CreditHomeViewState.PaymentViewState(
                    title = resourceProvider.getString(me.greenlight.credit.dtc.R.string.statements_detail_statement_balance_title),
                    subtitle = statementDocument.balance.toMoneyFormat(),
                    subtitleStyle = me.greenlight.credit.dtc.R.style.H1
                ),
                creditLeft = statementDocument.creditLimit.toMoneyFormat(),
                availableCreditProgress = getProgressPercentage(statementDocument),
                spent = statementDocument.balance.toMoneyFormat(),
                creditAvailable = statementDocument.availableCredit.toMoneyFormat(),
                yourAvailableCredit = statementDocument.creditLimit.toMoneyFormat(),
                paymentDueDate = statementDocument.paymentDueDate
                    .formatDate("yyyy-MM-dd")
                    ?.formatToWeekMonthDayOrdinal() ?: "",
                minimumPaymentDate = statementDocument.minimumPaymentDue.toMoneyFormat(),
                interestCharged = statementDocument.interestCharged.toMoneyFormat(),
                pdfUrl = statementDocument.pdfUrl,
                previousBalance = statementDocument.previousBalance.toMoneyFormat(),
                payments = statementDocument.payments.toMoneyFormat(),
                credits = statementDocument.credits.toMoneyFormat(),
                purchases = statementDocument.purchases.toMoneyFormat(),
                feesCharged = statementDocument.feesCharged.toMoneyFormat(),
                amountToAvoidInterest = statementDocument.balance.toMoneyFormat(),
                statementBalance = statementDocument.balance.toMoneyFormat()
            )
        }
    }

    private fun Double.toMoneyFormat(): String {
        // Parsing the Double's shortest decimal text keeps 12.3 as 12.3 rather than its longer
        // binary expansion.
        val bigDecimal = toString().toBigDecimal()
        return bigDecimal.formatToUSCurrency()
    }

    /**
     * The balance as a truncated share of the limit: a balance of 250.0 on a limit of 1000.0 gives
     * 25, and 999.9 gives 99. With a zero limit, Kotlin's toInt maps Infinity to Int.MAX_VALUE and
     * NaN to 0.
     */
    private fun getProgressPercentage(statementDocument: StatementDocument): Int =
        (statementDocument.balance / statementDocument.creditLimit * 100).toInt()

    companion object {
        // Appended to the screen title for the PDF viewer, so "March" becomes "March_Statement".
        const val STATEMENT_SUFFIX = "_Statement"
    }
}
