/*
 * Runs the make-a-payment screen for a user who already has funding sources: fetchData loads
 * funding sources, the account summary, the payment summary and the card's last four, then builds
 * one complete view state with the account, date, bank account and amount options. User actions
 * write private selection fields (amount type, custom amount, funding source, date) and then
 * rebuild the matching parts of _state, recomputing whether confirm is enabled each time.
 * postPayment sends a scheduled or an immediate payment depending on the selected date's type,
 * then navigates home. The balances and bank accounts are filled by fetchData, so the selection
 * handlers build meaningful lists only after it has completed.
 */
package me.greenlight.credit.ui.makeapaymenthasfunding

import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.formatToFullMonthDayOfMonthYear
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNull
import me.greenlight.credit.R
import me.greenlight.credit.data.api.CreditApiErrorHandler
import me.greenlight.credit.data.models.PaymentSummaryResponse
import me.greenlight.credit.data.models.PostPaymentRequest
import me.greenlight.credit.data.models.PostScheduledPaymentRequest
import me.greenlight.credit.data.repository.PaymentsRepository
import me.greenlight.credit.data.utils.AccountDataCache
import me.greenlight.credit.data.utils.HttpMethod
import me.greenlight.credit.ui.payments.BankAccount
import me.greenlight.credit.ui.payments.PaymentAccount
import me.greenlight.credit.ui.payments.PaymentAmount
import me.greenlight.credit.ui.payments.PaymentData
import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.credit.ui.payments.PaymentSubType
import me.greenlight.credit.ui.payments.PaymentsDomain
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.credit.payments.FundingSource

class MakeAPaymentHasFundingViewModel @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
    private val creditAccountDataCache: AccountDataCache,
    private val resourceProvider: ResourceProvider,
    private val paymentsDomain: PaymentsDomain,
    private val creditApiErrorHandler: CreditApiErrorHandler,
) : CreditViewModel() {

    /**
     * Kept only so paymentDueHasPast can check it; stays null until fetchData's repository call
     * returns.
     */
    private var paymentSummary: PaymentSummaryResponse? = null
    private var currentBalance: Double = 0.0
    private var statementBalance: Double = 0.0
    private var minimumDue: Double = 0.0
    private var selectedBankAccount: BankAccount? = null
    private var selectedPaymentDate: PaymentDate? = null
    private var selectedPaymentAmountType: PaymentSubType? = null
    /**
     * Holds a value only for a custom amount; the statement, minimum and current-balance choices
     * reset it to null.
     */
    private var selectedPaymentAmount: Double? = null
    /**
     * Filled once by mapBankAccounts and then mutated in place, so the isSelected flags survive a
     * refetch.
     */
    private val bankAccounts: MutableList<BankAccount> = mutableListOf()
    private var lastFour: Double? = null
    /**
     * Set to the current balance and passed to the custom-amount screen as its upper bound.
     */
    private var maximumCustomAmount: Double = 0.0
    private var isPaymentDatePickerEnabled = false
    private var fundingSources: List<FundingSource> = emptyList()

    internal val _state =
        MutableStateFlow(
            MakeAPaymentHasFundingViewState(),
        )

    /**
     * Merges each queued event into the emitted state; an event of any other type becomes a null
     * uiEvent.
     */
    val state: StateFlow<MakeAPaymentHasFundingViewState> = _state.combineWithEventQueue { state, event ->
        state.copy(
            uiEvent = event as? MakeAPaymentHasFundingEvent,
        )
    }

    override fun onArgumentsInitialized() {
        fetchData()
    }

    /**
     * Can be called again to retry; the same errorHandler covers every step below, so a throwing
     * repository call or a null account summary hitting the !! shows the error state.
     */
    fun fetchData() {
        _state.update {
            it.copy(showLoading = true, showError = false)
        }

        val errorHandler = CoroutineExceptionHandler { _, _ ->
            _state.update {
                it.copy(showError = true, showLoading = false)
            }
        }

        viewModelScope.launch(errorHandler) {
            fundingSources = paymentsRepository.fetchFundingSources().fundingSources

            val creditAccountSummary = creditAccountDataCache.fetchAccountSummary()!!

            paymentSummary = paymentsRepository.paymentSummary()

            lastFour = creditAccountDataCache.getLastFour()

            // Must be set before the payment date is built below, because the title, subtitle and
            // type getters all read this flag.
            isPaymentDatePickerEnabled = checkPaymentDatePickerEnabled()
            currentBalance = creditAccountSummary.currentBalance
            statementBalance = creditAccountSummary.remainingStatementBalance
            maximumCustomAmount = creditAccountSummary.currentBalance
            // Once the due date has passed, the minimum due comes from a freshly fetched payment summary
            minimumDue = if (paymentDueHasPast()) {
                paymentsRepository.paymentSummary().remainingMinPaymentDue
            } else {
                creditAccountSummary.remainingMinPaymentDue
            }
            // On a refetch both calls do nothing: the list is already filled and an existing
            // selection is kept.
            mapBankAccounts()
            selectPreferredBankAccount()
            // Reuses the date chosen earlier, so a refetch does not reset the user's date back to
            // the default.
            selectedPaymentDate = selectedPaymentDate?.copy() ?: PaymentDate(
                getPaymentDateTitle(),
                getPaymentDateSubtitle(),
                isPaymentDatePickerEnabled,
                type = getPaymentDateType(),
            )
            // Replaces the state with a new instance instead of copying it, so any field not
            // passed here takes its default. paymentData is built after selectedPaymentDate is set
            // because the current-balance option depends on the date type.
            _state.update {
                MakeAPaymentHasFundingViewState(
                    paymentAccount =
                    PaymentAccount(
                        title = resourceProvider.getString(
                            R.string.make_a_payment_has_funding_account_title_label,
                            this@MakeAPaymentHasFundingViewModel.lastFour,
                        ),
                        subtitle = resourceProvider.getString(
                            R.string.make_a_payment_has_funding_account_subtitle_label,
                        ),
                    ),
                    paymentDate = selectedPaymentDate ?: PaymentDate(),
                    bankAccount =
                    selectedBankAccount?.copy() ?: BankAccount(
                        title = resourceProvider.getString(R.string.make_a_payment_has_funding_source_title_label),
                        subtitle = resourceProvider.getString(R.string.make_a_payment_has_funding_no_source_subtitle_label),
                    ),
                    paymentData = PaymentData(
                        paymentAmountList = getPaymentAmountList(),
                    ),
                    enableConfirmButton = shouldEnableConfirmButton(),
                )
            }
        }
    }

    /**
     * Returns false while the payment summary has not been loaded.
     */
    private fun paymentDueHasPast(): Boolean {
        return paymentSummary?.let {
            paymentsDomain.paymentDueHasPast(it)
        } ?: false
    }

    /**
     * The picker needs both a due-date argument and scheduled payments enabled in the cache;
     * without the argument the cache is not consulted.
     */
    private suspend fun checkPaymentDatePickerEnabled(): Boolean {
        if (optionalArgument<Date>("MakeAPaymentHasFundingFragment.ARG_PAYMENT_DUE_DATE") == null) return false
        return creditAccountDataCache.isPaymentsScheduledEnabled()
    }

    /**
     * With the picker, the title is the due date from the arguments; otherwise it is today's date
     * from the device clock.
     */
    private fun getPaymentDateTitle(): String {
        val paymentsDueDate = optionalArgument<Date>("MakeAPaymentHasFundingFragment.ARG_PAYMENT_DUE_DATE")
        return if (isPaymentDatePickerEnabled) {
            paymentsDueDate?.formatToFullMonthDayOfMonthYear() ?: ""
        } else {
            Calendar.getInstance().time.formatToFullMonthDayOfMonthYear()
        }
    }

    private fun getPaymentDateSubtitle(): String {
        return if (isPaymentDatePickerEnabled) {
            resourceProvider.getString(R.string.make_a_payment_has_funding_payment_due_date)
        } else {
            resourceProvider.getString(R.string.make_a_payment_has_funding_earliest_date)
        }
    }

    /**
     * The date type decides which request postPayment sends: DUE_DATE schedules, TODAY pays now.
     */
    private fun getPaymentDateType(): PaymentSubType {
        return when (isPaymentDatePickerEnabled) {
            true -> PaymentSubType.DUE_DATE
            false -> PaymentSubType.TODAY
        }
    }

    /**
     * Only fills an empty selection, so a funding source the user picked is not overwritten by the
     * preferred one.
     */
    private fun selectPreferredBankAccount() {
        if (selectedBankAccount.isNull()) {
            bankAccounts.firstOrNull { it.isPreferred }?.let { preferredAccount ->
                selectedBankAccount = updateSelectedFundingSource(preferredAccount.id)
            }
        }
    }

    /**
     * The map result is discarded and is used only for its side effect: apply sets isSelected on
     * every account in place. For ids 1, 2, 3 and a selected id of 2, only account 2 ends up
     * selected; an unknown id deselects all and returns null.
     */
    private fun updateSelectedFundingSource(
        selectedFundingSourceId: Int,
    ): BankAccount? {
        bankAccounts.map { account ->
            account.apply {
                isSelected = account.id == selectedFundingSourceId
            }
        }
        return bankAccounts.firstOrNull { it.isSelected }
    }

    /**
     * Skips when the list already has entries, so the accounts are not added twice.
     */
    private fun mapBankAccounts() {
        if (bankAccounts.isNotEmpty()) return
        bankAccounts.addAll(
            fundingSources.map { fundingSource ->
                BankAccount(
                    id = fundingSource.id,
                    title = fundingSource.name,
                    subtitle = fundingSource.lastFour,
                    isPreferred = fundingSource.isPreferred,
                )
            },
        )
    }

    /**
     * With no funding sources the user is sent to add one; otherwise to the picker, which receives
     * the current id (null if none is selected).
     */
    fun onBankAccountClicked() {
        if (fundingSources.isEmpty()) {
            emitUiEvent(
                MakeAPaymentHasFundingEvent.NavigateToAddFundingSource,
            )
        } else {
            emitUiEvent(
                MakeAPaymentHasFundingEvent.NavigateToSelectFundingSource(
                    fundingSourceId = selectedBankAccount?.id,
                ),
            )
        }
    }

    /**
     * The due date is sent only when the picker is enabled; otherwise the date screen receives
     * null.
     */
    fun onPaymentDateClicked() {
        val dueDateData = optionalArgument<Date>("MakeAPaymentHasFundingFragment.ARG_PAYMENT_DUE_DATE")
            .takeIf { isPaymentDatePickerEnabled }
        emitUiEvent(
            MakeAPaymentHasFundingEvent.NavigateToSelectPaymentDate(
                dueDateData,
                selectedPaymentDate,
            ),
        )
    }

    /**
     * The preset choices clear any custom amount and select at once. CUSTOM only opens the amount
     * screen with the maximum and the previous custom value; the CUSTOM selection is made later in
     * setCustomAmount. Other subtypes are ignored.
     */
    fun paymentAmountSelected(paymentAmount: PaymentAmount) {
        when (paymentAmount.paymentSubType) {
            PaymentSubType.STATEMENT -> {
                selectedPaymentAmount = null
                selectedPaymentAmountType = paymentAmount.paymentSubType
                updatePaymentAmountList()
            }

            PaymentSubType.MINIMUM -> {
                selectedPaymentAmount = null
                selectedPaymentAmountType = paymentAmount.paymentSubType
                updatePaymentAmountList()
            }

            PaymentSubType.CUSTOM -> {
                emitUiEvent(
                    MakeAPaymentHasFundingEvent.NavigateToCustomAmount(
                        maximumCustomAmount,
                        selectedPaymentAmount?.toBigDecimal(),
                    ),
                )
            }

            PaymentSubType.CURRENT_BALANCE -> {
                selectedPaymentAmount = null
                selectedPaymentAmountType = paymentAmount.paymentSubType
                updatePaymentAmountList()
            }

            else -> {}
        }
    }

    /**
     * Besides building the list, this clears a CURRENT_BALANCE selection whose option is no longer
     * shown. For example, picking current balance and then switching the date to DUE_DATE hides
     * that row and leaves no amount selected.
     */
    private fun getPaymentAmountList(): List<PaymentAmount> {
        if (!shouldShowCurrentBalanceAmountOption() &&
            selectedPaymentAmountType == PaymentSubType.CURRENT_BALANCE
        ) {
            selectedPaymentAmountType = null
        }

        return mutableListOf<PaymentAmount>().apply {
            // Going through toString gives the short decimal form, so 12.5 becomes BigDecimal 12.5
            // rather than the exact binary expansion of the double.
            val currentBalancePaymentAmount =
                PaymentAmount(
                    title = currentBalance.toString().toBigDecimal().formatToUSCurrency(),
                    subtitle = resourceProvider.getString(
                        R.string.make_a_payment_has_funding_current_balance_amount_subtitle_label,
                    ),
                    description = resourceProvider.getString(
                        R.string.make_a_payment_has_funding_current_balance_amount_description_label,
                    ),
                    paymentSubType = PaymentSubType.CURRENT_BALANCE,
                    isSelected = selectedPaymentAmountType == PaymentSubType.CURRENT_BALANCE,
                )
            val statementPaymentAmount =
                PaymentAmount(
                    title = statementBalance.toString().toBigDecimal().formatToUSCurrency(),
                    subtitle = resourceProvider.getString(
                        R.string.make_a_payment_has_funding_statement_amount_subtitle_label,
                    ),
                    description = resourceProvider.getString(
                        R.string.make_a_payment_has_funding_statement_amount_description_label,
                    ),
                    paymentSubType = PaymentSubType.STATEMENT,
                    isSelected = selectedPaymentAmountType == PaymentSubType.STATEMENT,
                )

            val minimumPaymentAmount =
                PaymentAmount(
                    title = minimumDue.toString().toBigDecimal().formatToUSCurrency(),
                    subtitle = resourceProvider.getString(
                        R.string.make_a_payment_has_funding_minimum_amount_subtitle_label,
                    ),
                    description = resourceProvider.getString(
                        R.string.make_a_payment_has_funding_minimum_amount_description_label,
                    ),
                    paymentSubType = PaymentSubType.MINIMUM,
                    isSelected = selectedPaymentAmountType == PaymentSubType.MINIMUM,
                )

            // Shows the entered custom amount once there is one, otherwise the generic
            // other-amount label.
            val customPaymentAmount =
                PaymentAmount(
                    title = selectedPaymentAmount?.toString()?.toBigDecimal()?.formatToUSCurrency()
                        ?: resourceProvider.getString(R.string.make_a_payment_has_funding_other_amount_title_label),
                    subtitle = resourceProvider.getString(
                        R.string.make_a_payment_has_funding_other_amount_subtitle_label,
                    ),
                    paymentSubType = PaymentSubType.CUSTOM,
                    isSelected = selectedPaymentAmountType == PaymentSubType.CUSTOM,
                )

            // Rows appear in a fixed order and only the custom row is always present. With current
            // balance 100, statement 0, minimum 25 and a DUE_DATE date, the list is minimum then
            // custom.
            if (shouldShowCurrentBalanceAmountOption()) add(currentBalancePaymentAmount)
            if (statementBalance > 0) add(statementPaymentAmount)
            if (minimumDue > 0) add(minimumPaymentAmount)
            add(customPaymentAmount)
        }
    }

    /**
     * The full balance is offered only for a payment made today, and only when something is owed.
     */
    private fun shouldShowCurrentBalanceAmountOption(): Boolean {
        return (
            currentBalance > 0 &&
                selectedPaymentDate?.type == PaymentSubType.TODAY
        )
    }

    /**
     * enableConfirmButton is evaluated before getPaymentAmountList, which is possible here because
     * these callers never select a hidden current-balance row.
     */
    private fun updatePaymentAmountList() {
        _state.update {
            it.copy(
                enableConfirmButton = shouldEnableConfirmButton(),
                paymentData = PaymentData(
                    paymentAmountList = getPaymentAmountList(),
                ),
            )
        }
    }

    /**
     * A preset type with no amount is valid. A zero amount is valid for a preset type but not for
     * CUSTOM. A CUSTOM amount must be above zero, so a custom 0.0 returns false and a custom 10.0
     * returns true. Anything else, including no type at all, is false.
     */
    private fun selectedPaymentAmountIsCorrect(): Boolean {
        if (selectedPaymentAmount.isNull() && selectedPaymentAmountType.isNotNull()) {
            return true
        }

        if (selectedPaymentAmount == 0.0 &&
            selectedPaymentAmountType.isNotNull() &&
            selectedPaymentAmountType != PaymentSubType.CUSTOM
        ) {
            return true
        }

        if (selectedPaymentAmount.isNotNull() &&
            selectedPaymentAmountType == PaymentSubType.CUSTOM
        ) {
            return selectedPaymentAmount!! > 0.0
        }

        return false
    }

    /**
     * Confirm needs an amount type, an amount that passes the check and at least one selected bank
     * account.
     */
    private fun shouldEnableConfirmButton(): Boolean {
        return (
            selectedPaymentAmountType.isNotNull() &&
                selectedPaymentAmountIsCorrect() &&
                bankAccounts.any { it.isSelected }
            )
    }

    /**
     * A null amount, for example when the custom screen returns nothing, leaves the current
     * selection as it is.
     */
    fun setCustomAmount(amount: BigDecimal?) {
        amount?.let {
            selectedPaymentAmount = it.toDouble()
            selectedPaymentAmountType = PaymentSubType.CUSTOM
            updatePaymentAmountList()
        }
    }

    /**
     * If the id matches no account, selectedBankAccount becomes null and the emitted state is left
     * unchanged.
     */
    fun setFundingSource(fundingSourceId: Int) {
        selectedBankAccount = updateSelectedFundingSource(fundingSourceId)
        _state.update { state ->
            selectedBankAccount?.let {
                state.copy(
                    bankAccount = it,
                    enableConfirmButton = shouldEnableConfirmButton(),
                )
            } ?: state
        }
    }

    /**
     * paymentData is built before enableConfirmButton, so a current-balance selection that the new
     * date hides is cleared before the button state is computed.
     */
    fun setPaymentDate(paymentDate: PaymentDate?) {
        paymentDate?.let {
            selectedPaymentDate = paymentDate
            _state.update { state ->
                state.copy(
                    paymentDate = paymentDate,
                    paymentData = PaymentData(
                        paymentAmountList = getPaymentAmountList(),
                    ),
                    enableConfirmButton = shouldEnableConfirmButton(),
                )
            }
        }
    }

    /**
     * The funding source is looked up by the selected account's id before the coroutine starts.
     * The button is disabled and shows a spinner while the request runs.
     */
    fun postPayment() {
        val selectedFundingSource =
            fundingSources.firstOrNull { it.id == selectedBankAccount?.id }

        _state.update {
            it.copy(
                isActionButtonLoading = true,
                enableConfirmButton = false,
            )
        }

        // Any failure of the post turns the button back on and shows a toast with the message
        // converted for a POST request.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _state.update { it.copy(isActionButtonLoading = false, enableConfirmButton = true) }
            emitUiEvent(
                MakeAPaymentHasFundingEvent.ShowErrorToast(
                    creditApiErrorHandler.convertToUiMessage(
                        throwable,
                        HttpMethod.POST,
                    ),
                ),
            )
        }
        viewModelScope.launch(errorHandler) {
            // Without a selected date nothing is sent and the success steps below are not reached.
            val paymentDate = selectedPaymentDate ?: return@launch
            when (paymentDate.type) {
                PaymentSubType.DUE_DATE -> {
                    // The fallbacks send id 0 and an empty amount type when nothing is selected.
                    // amount is null for the preset choices, and only amountType tells the server
                    // which balance to pay.
                    paymentsRepository.postScheduledPayment(
                        postScheduledPaymentRequest = PostScheduledPaymentRequest(
                            fundingSourceId = selectedFundingSource?.id ?: 0,
                            amountType = selectedPaymentAmountType?.key ?: "",
                            amount = selectedPaymentAmount,
                            paymentScheduleType = paymentDate.type.key,
                        ),
                    )
                }

                // An immediate payment sends the same fields but no schedule type.
                PaymentSubType.TODAY -> {
                    paymentsRepository.postPayment(
                        PostPaymentRequest(
                            fundingSourceId = selectedFundingSource?.id ?: 0,
                            paymentAmountType = selectedPaymentAmountType?.key ?: "",
                            amount = selectedPaymentAmount,
                        ),
                    )
                }

                else -> {}
            }

            // Reached only when the post returns without throwing. Any date type other than
            // DUE_DATE or TODAY posts nothing but still reaches this point.
            _state.update { it.copy(isActionButtonLoading = false, enableConfirmButton = true) }
            emitUiEvents(
                MakeAPaymentHasFundingEvent.NavigateToCreditHome(
                    paymentSubType = paymentDate.type.key,
                ),
            )
        }
    }
}
