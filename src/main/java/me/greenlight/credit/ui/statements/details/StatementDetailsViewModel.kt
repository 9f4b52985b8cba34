/*
 * Loads one credit card statement by the token passed in as an argument and turns it into
 * display-ready strings for the details screen, published through state. The fetched document is
 * also kept in a field so the later navigation actions can read its due date and PDF link.
 * Navigation and toasts travel as one-off events merged into the exposed state. Failures while
 * loading become a fullscreen error with a retry path, while failures opening payments become an
 * error toast.
 */
package me.greenlight.credit.ui.statements.details

import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.formatToWeekMonthDayOrdinal
import me.greenlight.credit.R
import me.greenlight.credit.data.api.CreditApiErrorHandler
import me.greenlight.credit.data.repository.PaymentsRepository
import me.greenlight.credit.data.repository.StatementsRepository
import me.greenlight.credit.data.utils.HttpMethod
import me.greenlight.credit.ui.statements.getStatementPeriod
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.core.data.statement.StatementDocument

class StatementDetailsViewModel @Inject constructor(
    private val statementsRepository: StatementsRepository,
    private val paymentsRepository: PaymentsRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler
) : CreditViewModel() {

    /**
     * Set only after a successful fetch; it stays null while loading or after a failure, so the
     * navigation methods must cope with its absence.
     */
    private var statement: StatementDocument? = null

    private val _state = MutableStateFlow(StatementDetailsState(loading = true))
    /**
     * Each emitted event is copied into uiEvent; an event of any other type ends up as null there.
     */
    val state: StateFlow<StatementDetailsState> = _state.combineWithEventQueue { state, event ->
        state.copy(uiEvent = event as? StatementDetailsEvent)
    }

    /**
     * Fetching waits for this callback because the statement token is read from the arguments.
     */
    override fun onArgumentsInitialized() {
        fetchStatementDetails()
    }

    fun retryLoadingStatementDetails() {
        // Flags are reset first so the screen shows the spinner instead of the error while the new
        // request runs.
        _state.update {
            it.copy(loading = true, fullscreenError = false)
        }
        fetchStatementDetails()
    }

    fun navigateToPayments() {
        // Any failure in the coroutine below, including from fetchFundingSources, hides the
        // loading toast before showing the converted message, so the loading toast does not
        // linger.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            val message = creditApiErrorHandler.convertToUiMessage(exception, HttpMethod.GET)
            emitUiEvents(
                StatementDetailsEvent.HideLoadingToast,
                StatementDetailsEvent.ShowErrorToast(message)
            )
        }

        viewModelScope.launch(errorHandler) {
            emitUiEvent(StatementDetailsEvent.ShowLoadingToast)
            val response = paymentsRepository.fetchFundingSources()
            // If the statement has not loaded yet or its due date string does not parse, the
            // current date is used instead.
            val paymentDueDate = statement?.paymentDueDate?.formatDate("yyyy-MM-dd") ?: Date()
            // With no funding sources on file, the user is sent to add one first rather than
            // straight to payments.
            val event = if (response.fundingSources.isEmpty()) {
                StatementDetailsEvent.NavigateToAddFundingSource(paymentDueDate)
            } else {
                StatementDetailsEvent.NavigateToPayments(paymentDueDate)
            }
            emitUiEvents(StatementDetailsEvent.HideLoadingToast, event)
        }
    }

    fun navigateToPdfViewer() {
        // Does nothing until a statement has loaded.
        statement?.also {
            emitUiEvent(
                StatementDetailsEvent.NavigateToPdfViewer(
                    it.pdfUrl,
                    it.getStatementPeriod(),
                    allowToShareDoc = true
                )
            )
        }
    }

    private fun fetchStatementDetails() {
        // Any exception in the coroutine below, whether from reading the argument, fetching or
        // formatting, ends loading and shows the fullscreen error.
        val errorHandler = CoroutineExceptionHandler { _, _ ->
            _state.update {
                it.copy(loading = false, fullscreenError = true)
            }
        }

        viewModelScope.launch(errorHandler) {
            val statementToken = requireArgument<String>("CreditSDK.ARG.StatementToken")
            val statement = statementsRepository.getStatementDetails(statementToken)
            // Stored before the state is built so the navigation methods see the same document the
            // screen shows.
            this@StatementDetailsViewModel.statement = statement
            // Converting through toString keeps the decimal as printed, so 0.1 becomes exactly 0.1
            // rather than the long binary expansion that BigDecimal(Double) would give.
            val formattedBalance = BigDecimal(statement.balance.toString()).formatToUSCurrency()
            _state.update {
                // The statement balance feeds the header, the amount to avoid interest, the spent
                // figure and the section total. An unparseable due date leaves that text empty.
                it.copy(
                    screenTitle = statement.getStatementPeriod(),
                    balance = formattedBalance,
                    paymentSection = PaymentState(
                        paymentDueDate = statement.paymentDueDate.formatDate("yyyy-MM-dd")
                            ?.formatToWeekMonthDayOrdinal()
                            .orEmpty(),
                        minimumPaymentDue = BigDecimal(statement.minimumPaymentDue.toString())
                            .formatToUSCurrency(),
                        amountToAvoidInterest = BigDecimal(statement.balance.toString())
                            .formatToUSCurrency()
                    ),
                    availableCreditSection = AvailableCreditState(
                        availableCreditProgress = statement.getProgressPercentage(),
                        limit = BigDecimal(statement.creditLimit.toString())
                            .formatToUSCurrency(),
                        spent = BigDecimal(statement.balance.toString()).formatToUSCurrency(),
                        left = BigDecimal(statement.availableCredit.toString())
                            .formatToUSCurrency()
                    ),
                    statementBalanceSection = StatementBalanceSection(
                        items = listOf(
                            ChargeDetailsItem(
                                concept = R.string.statement_details_previous_balance,
                                amount = BigDecimal(statement.previousBalance.toString())
                                    .formatToUSCurrency()
                            ),
                            ChargeDetailsItem(
                                concept = R.string.statement_details_payments,
                                amount = statement.payments.formatToStatementBalanceDetailItemAmount()
                            ),
                            ChargeDetailsItem(
                                concept = R.string.statement_details_credits,
                                amount = statement.credits.formatToStatementBalanceDetailItemAmount()
                            ),
                            ChargeDetailsItem(
                                concept = R.string.statement_details_purchases,
                                amount = statement.purchases.formatToStatementBalanceDetailItemAmount()
                            ),
                            ChargeDetailsItem(
                                concept = R.string.statement_details_fees_charged,
                                amount = statement.feesCharged.formatToStatementBalanceDetailItemAmount()
                            ),
                            ChargeDetailsItem(
                                concept = R.string.statement_details_interest_charged,
                                amount = statement.interestCharged.formatToStatementBalanceDetailItemAmount()
                            )
                        ),
                        total = formattedBalance
                    ),
                    loading = false
                )
            }
        }
    }

    /**
     * Returns a fraction, not a percentage: a balance of 250 against a limit of 1000 gives 0.25.
     */
    private fun StatementDocument.getProgressPercentage(): Float {
        val totalLimit = creditLimit
        val usedAmount = balance
        return (usedAmount / totalLimit).toFloat()
    }

    private fun Double.formatToStatementBalanceDetailItemAmount(): String {
        // Zero takes the minus branch, so 0.0 is shown with "-". A value of 12.5 yields "+ "
        // followed by the formatted 12.5.
        val sign = if (this <= 0) "-" else "+"
        val amount = BigDecimal(this.toString()).formatToUSCurrency()
        return "$sign $amount"
    }
}
