/*
 * Drives the autopay setup screen. Once arguments arrive, it loads funding sources and the credit
 * limit, merges in any earlier autopay setup or a preferred account, then publishes one full view
 * state. The chosen type, amount and bank account are private fields. User actions change those
 * fields, then copy fresh parts of the state and recompute whether confirm is enabled. Navigation
 * leaves as UI events, which uiState folds into uiEvent.
 */
package me.greenlight.credit.ui.autopay.setup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNull
import me.greenlight.credit.R
import me.greenlight.credit.data.repository.PaymentsRepository
import me.greenlight.credit.data.utils.AccountDataCache
import me.greenlight.credit.ui.autopay.review.SelectedAutoPayData
import me.greenlight.credit.ui.payments.BankAccount
import me.greenlight.credit.ui.payments.PaymentAccount
import me.greenlight.credit.ui.payments.PaymentAmount
import me.greenlight.credit.ui.payments.PaymentData
import me.greenlight.credit.ui.payments.PaymentDate
import me.greenlight.credit.ui.payments.PaymentSubType
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.core.data.credit.payments.FundingSource

/**
 * Manages state for the autopay setup screen and fetches the funding sources it shows.
 */
class SetUpAutoPayViewModel @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
    private val resourceProvider: ResourceProvider,
    private val accountDataCache: AccountDataCache
) : CreditViewModel() {

    private val _uiState = MutableStateFlow(SetUpAutoPayViewState(showLoading = true))
    /**
     * Each queued event lands in uiEvent only if it is a SetUpAutoPayEvent; any other event leaves
     * uiEvent null.
     */
    val uiState: StateFlow<SetUpAutoPayViewState> = _uiState.combineWithEventQueue { currentState, event ->
        currentState.copy(
            uiEvent = event as? SetUpAutoPayEvent
        )
    }

    /**
     * Defaults to STATEMENT, so a new setup starts with the statement option marked.
     */
    private var selectedPaymentAmountType: PaymentSubType = PaymentSubType.STATEMENT
    /**
     * Null means no amount is stored. It is filled only by a custom amount or a previous setup,
     * and cleared when STATEMENT or MINIMUM is picked.
     */
    private var selectedPaymentAmount: Double? = null
    private var selectedBankAccount: BankAccount? = null
    /**
     * Built once from fundingSources; updateSelectedFundingSource rewrites the entries' isSelected
     * flags in place.
     */
    private val bankAccounts = arrayListOf<BankAccount>()
    private var fundingSources: List<FundingSource> = emptyList()
    private var userCreditLimit: Double = 0.0

    override fun onArgumentsInitialized() {
        fetchFundingSources()
    }

    private fun fetchFundingSources() {
        // These arguments are read on every call, retries included.
        val previousAutoPaySetUp: AutoPay? = optionalArgument("SetUpAutoPayFragment.ARG_PREVIOUS_AUTO_PAY_SETUP")
        val cardLastFour: String? = optionalArgument("SetUpAutoPayFragment.ARG_CARD_LAST_FOUR")

        // Any failure below stops the remaining steps and keeps the earlier state, with loading
        // off and the error shown.
        val getFundingSourcesExceptionHandler = CoroutineExceptionHandler { _, _ ->
            _uiState.update { setUpAutoPay ->
                setUpAutoPay.copy(
                    showLoading = false,
                    showError = true
                )
            }
        }

        viewModelScope.launch(getFundingSourcesExceptionHandler) {
            fundingSources = paymentsRepository.fetchFundingSources().fundingSources
            userCreditLimit = accountDataCache.getCreditLimit() ?: 0.0
            // The accounts must exist before the previous setup can select its funding source, and
            // the preferred account is only a fallback when nothing was selected.
            mapBankAccounts()
            updateDataWithPreviousSetUp(previousAutoPaySetUp)
            selectPreferredBankAccount()

            _uiState.update {
                // A whole new state is built rather than copied, so any field not passed takes its
                // constructor default.
                SetUpAutoPayViewState(
                    paymentAccount = PaymentAccount(
                        title = resourceProvider.getString(
                            R.string.setup_auto_pay_account_title_label,
                            cardLastFour
                        ),
                        subtitle = resourceProvider.getString(
                            R.string.setup_auto_pay_account_subtitle_label
                        )
                    ),
                    paymentDate = PaymentDate(
                        title = resourceProvider.getString(
                            R.string.setup_auto_pay_payment_date_title_label
                        )
                    ),
                    bankAccount = selectedBankAccount?.copy() ?: BankAccount(
                        title = resourceProvider.getString(R.string.setup_auto_pay_no_funding_source_title_label),
                        subtitle = resourceProvider.getString(R.string.setup_auto_pay_no_funding_source_subtitle_label)
                    ),
                    paymentData = PaymentData(
                        paymentAmountList = getPaymentAmountList()
                    ),
                    enableConfirmButton = shouldEnableConfirmButton()
                )
            }
        }
    }

    private fun shouldEnableConfirmButton(): Boolean {
        // Confirm needs a valid amount for the chosen type and at least one account flagged as
        // selected.
        return selectedPaymentAmountType.isNotNull()
                && selectedPaymentAmountIsCorrect()
                && bankAccounts.any { it.isSelected }
    }

    /**
     * && binds tighter than ||. Traces: null with STATEMENT gives true; 0.0 with CUSTOM reaches
     * the second branch and gives false; 25.0 with CUSTOM gives true; 25.0 with MINIMUM gives
     * false, which a previous setup storing an amount can produce.
     */
    private fun selectedPaymentAmountIsCorrect(): Boolean =
        when {
            selectedPaymentAmount == null
                    || selectedPaymentAmount == 0.0 && selectedPaymentAmountType != PaymentSubType.CUSTOM -> true
            selectedPaymentAmount != null -> {
                selectedPaymentAmount!! > 0.0 && selectedPaymentAmountType == PaymentSubType.CUSTOM
            }
            else -> false
        }

    /**
     * Exactly one option is marked, the one matching selectedPaymentAmountType.
     */
    private fun getPaymentAmountList() = listOf(
        PaymentAmount(
            title = resourceProvider.getString(R.string.setup_auto_pay_statement_amount_title_label),
            subtitle = resourceProvider.getString(R.string.setup_auto_pay_statement_amount_subtitle_label),
            paymentSubType = PaymentSubType.STATEMENT,
            isSelected = selectedPaymentAmountType == PaymentSubType.STATEMENT
        ),
        PaymentAmount(
            title = resourceProvider.getString(R.string.setup_auto_pay_minimum_amount_title_label),
            subtitle = resourceProvider.getString(R.string.setup_auto_pay_minimum_amount_subtitle_label),
            paymentSubType = PaymentSubType.MINIMUM,
            isSelected = selectedPaymentAmountType == PaymentSubType.MINIMUM
        ),
        PaymentAmount(
            title = resourceProvider.getString(R.string.setup_auto_pay_other_amount_title_label),
            subtitle = selectedPaymentAmount?.let {
                // Going through the string form turns 25.5 into BigDecimal 25.5 rather than its
                // binary expansion. Any stored amount is shown, whatever type is selected; with
                // none, or a null format, the plain label is used.
                BigDecimal(it.toString()).formatToUSCurrency() ?: resourceProvider.getString(R.string.setup_auto_pay_other_amount_subtitle_label)
            } ?: resourceProvider.getString(R.string.setup_auto_pay_other_amount_subtitle_label),
            paymentSubType = PaymentSubType.CUSTOM,
            isSelected = selectedPaymentAmountType == PaymentSubType.CUSTOM
        )
    )

    private fun mapBankAccounts() {
        // Once filled, the list is not rebuilt, so retries neither duplicate entries nor reset
        // their flags.
        if (bankAccounts.isNotEmpty()) {
            return
        }

        bankAccounts.addAll(fundingSources.map {
            BankAccount(
                id = it.id,
                title = it.name,
                subtitle = it.lastFour,
                isSelected = false,
                isPreferred = it.isPreferred
            )
        })
    }

    private fun updateDataWithPreviousSetUp(previousAutoPaySetUp: AutoPay?) {
        // Account and amount are only filled when not yet set, while the type is replaced whenever
        // paymentType maps to a subtype.
        previousAutoPaySetUp?.let {
            if (selectedBankAccount.isNull()) {
                // Yields null when the earlier funding source id is not among the fetched
                // accounts, leaving selectPreferredBankAccount to choose.
                selectedBankAccount = updateSelectedFundingSource(it.fundingSourceId)
            }

            PaymentSubType.getPaymentSubtype(it.paymentType)?.let { paymentSubtype ->
                selectedPaymentAmountType = paymentSubtype
            }

            if (selectedPaymentAmount == null) {
                selectedPaymentAmount = it.amount
            }
        }
    }

    private fun selectPreferredBankAccount() {
        if (selectedBankAccount.isNull()) {
            // Takes the first account flagged preferred; with none, the placeholder account is
            // shown.
            selectedBankAccount = bankAccounts.find { it.isPreferred }?.let {
                updateSelectedFundingSource(it.id)
            }
        }
    }

    private fun updateSelectedFundingSource(selectedFundingSourceId: Int): BankAccount? {
        // Every entry is rewritten, so only the matching id stays selected; an unknown id
        // deselects all and null is returned.
        bankAccounts.forEach { it.isSelected = it.id == selectedFundingSourceId }
        return bankAccounts.firstOrNull { it.isSelected }
    }

    fun reviewClicked() {
        // Without a selected account, the id falls back to -1 and the name and digits to empty
        // strings; an amount of 0.0 is sent as null.
        val selectedAutoPayData = SelectedAutoPayData(
            fundingSourceId = selectedBankAccount?.id ?: -1,
            fundingSourceName = selectedBankAccount?.title ?: "",
            fundingSourceLastFour = selectedBankAccount?.subtitle ?: "",
            amountType = selectedPaymentAmountType,
            amount = if (selectedPaymentAmount == 0.0) null else selectedPaymentAmount
        )
        emitUiEvent(SetUpAutoPayEvent.NavigateToAutoPayReview(selectedAutoPayData))
    }

    fun onBankAccountClicked() {
        // With no fetched sources, the user is sent to add one; otherwise to the picker, with the
        // current id or null.
        if (fundingSources.isEmpty()) {
            emitUiEvent(SetUpAutoPayEvent.NavigateToAddFundingSource)
        } else {
            emitUiEvent(
                SetUpAutoPayEvent.NavigateToSelectFundingSource(
                    fundingSourceId = selectedBankAccount?.id
                )
            )
        }
    }

    fun paymentAmountSelected(paymentAmount: PaymentAmount) {
        // Other types change at once. CUSTOM is only applied, and the list refreshed, when
        // setCustomAmount receives a non-null amount, since it ignores null.
        if (paymentAmount.paymentSubType != PaymentSubType.CUSTOM) {
            selectedPaymentAmountType = paymentAmount.paymentSubType
        }

        // Any other subtype only updates the stored type, without refreshing the list.
        when (paymentAmount.paymentSubType) {
            PaymentSubType.CUSTOM -> {
                // The current amount goes along as a starting value; the credit limit is 0.0 when
                // the cache had none.
                emitUiEvent(
                    SetUpAutoPayEvent.NavigateToCustomAmount(
                        userCreditLimit,
                        selectedPaymentAmount?.let { BigDecimal(it.toString()) }
                    )
                )
            }
            PaymentSubType.STATEMENT, PaymentSubType.MINIMUM -> {
                // Clearing the amount keeps selectedPaymentAmountIsCorrect true for these types
                // and resets the other option's subtitle to its label.
                selectedPaymentAmount = null
                updatePaymentAmountList()
            }
            else -> Unit
        }
    }

    /**
     * The chosen account and amount survive a retry, since the merge steps only fill empty fields;
     * the type is taken again from any previous setup.
     */
    fun retry() {
        _uiState.update { autoPaySetUp ->
            autoPaySetUp.copy(
                showLoading = true,
                showError = false
            )
        }
        fetchFundingSources()
    }

    fun setCustomAmount(amount: BigDecimal?) {
        // A null amount changes nothing, so the previous type and amount remain.
        amount?.let {
            selectedPaymentAmount = it.toDouble()
            selectedPaymentAmountType = PaymentSubType.CUSTOM
            updatePaymentAmountList()
        }
    }

    fun setFundingSource(fundingSourceId: Int) {
        // When no account matches, every entry is deselected and selectedBankAccount becomes null,
        // but the state is left unchanged.
        selectedBankAccount = updateSelectedFundingSource(fundingSourceId)
        selectedBankAccount?.let { bankAccount ->
            _uiState.update { setUpAutoPay ->
                setUpAutoPay.copy(
                    enableConfirmButton = shouldEnableConfirmButton(),
                    bankAccount = bankAccount
                )
            }
        }
    }

    /**
     * Only the amount list and confirm flag are replaced; loading, error and account fields are
     * kept.
     */
    private fun updatePaymentAmountList() {
        _uiState.update { setUpAutoPay ->
            setUpAutoPay.copy(
                enableConfirmButton = shouldEnableConfirmButton(),
                paymentData = PaymentData(
                    paymentAmountList = getPaymentAmountList()
                )
            )
        }
    }
}
