/*
 * Drives the screen for setting up automatic credit card payments: it loads funding sources, turns
 * them into selectable bank accounts, pre-fills choices from an earlier AutoPay, and pushes the
 * result into the view state. Each user action arrives through handleUserAction, which either
 * changes the private selection fields or emits side effects that open bottom sheets, open custom
 * amount entry or go to the review screen. Those private fields hold the real choices, and each
 * state update copies them into view state. ViewScreen has to run first, because until a load
 * succeeds the bank account list is empty and the confirm button stays disabled.
 */
package me.greenlight.credit.autopay.setup

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.autopay.review.CreditSelectedAutoPayData
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPaySideEffect.DismissBottomSheet
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPaySideEffect.NavigateToAutoPayReviewFragment
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPaySideEffect.NavigateToCustomAmount
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPaySideEffect.ShowBankAccountBottomSheet
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPaySideEffect.ShowPaymentAmountBottomSheet
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPayUserAction.ClickBankAccount
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPayUserAction.ClickConfirmAutoPayment
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPayUserAction.ClickPaymentAmount
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPayUserAction.ClickTryAgain
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPayUserAction.SelectBottomSheetOption
import me.greenlight.credit.autopay.setup.CreditSetUpAutoPayUserAction.SelectCustomAmount
import me.greenlight.credit.dtc.R
import me.greenlight.credit.payments.BankAccount
import me.greenlight.credit.payments.CreditPaymentBottomSheetUIModel
import me.greenlight.credit.payments.CreditPaymentUiModel
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.credit.payments.getEditCustomAmountInitialValue
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.core.data.credit.payments.FundingSource

/**
 * The base class receives user actions, holds the current view state and emits one-off side
 * effects; the schedulers provider goes straight to it.
 */
class CreditSetUpAutoPayViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditPaymentsRepository: CreditPaymentsRepository,
    private val creditAccountDataCache: CreditAccountDataCache,
    private val resourceProvider: ResourceProvider,
) : MVIViewModel<CreditSetUpAutoPayUserAction, CreditSetUpAutoPayViewState, CreditSetUpAutoPaySideEffect>(
    initialState = CreditSetUpAutoPayViewState(),
    schedulersProvider
) {

    /**
     * Holds an amount only for a custom payment or one taken from a previous set-up; choosing
     * statement or minimum sets it back to null.
     */
    private var selectedPaymentAmount: Double? = null
    /**
     * Stays null until the user picks an amount or a previous set-up supplies one; while null, the
     * confirm button stays disabled.
     */
    private var selectedPaymentAmountType: PaymentSubType? = null
    /**
     * Filled once, by the first successful load; the isSelected flags are then changed in place,
     * and the flagged entry is the chosen account.
     */
    private val bankAccounts: ArrayList<BankAccount> = ArrayList()
    /**
     * Never reassigned, so the payment date shown is always the last day of the month.
     */
    private val selectedPaymentDate = PaymentSubType.LAST_DAY_OF_MONTH

    /**
     * Read once when the view model is built; a missing limit becomes 0.0 and is used as the cap
     * passed to custom amount entry.
     */
    private var userCreditLimit: Double = creditAccountDataCache.getCreditLimit() ?: 0.0

    override fun handleUserAction(
        action: CreditSetUpAutoPayUserAction,
        currentState: CreditSetUpAutoPayViewState
    ) {
        // A when on conditions is used because some actions are single objects compared with ==,
        // while others are classes that carry data and are matched with is.
        when {
            action is CreditSetUpAutoPayUserAction.ViewScreen -> fetchPaymentsData(
                action.cardLastFour,
                action.autoPay
            )
            action == ClickPaymentAmount -> emitSideEffect(
                ShowPaymentAmountBottomSheet(selectedPaymentAmountType)
            )
            action == ClickBankAccount -> emitSideEffect(
                ShowBankAccountBottomSheet(CreditPaymentUiModel.BankAccounts(bankAccounts))
            )
            // Logic to select a new payment amount and bank account
            action is SelectBottomSheetOption -> {
                with(action.selectedBottomSheetModel) {
                    // Any other subtype is ignored, but the button check and the dismiss below
                    // still run.
                    when (paymentSubType) {
                        PaymentSubType.STATEMENT,
                        PaymentSubType.MINIMUM,
                        PaymentSubType.CUSTOM -> handleNewPaymentAmountSelected(this)
                        PaymentSubType.BANK -> handleNewBankAccountSelected(this)
                        else -> {}
                    }
                }
                // For CUSTOM nothing has changed yet, since the amount comes back later through
                // SelectCustomAmount, so this result is the same as before.
                updateState { copy(enableConfirmButton = shouldEnableConfirmButton()) }
                // Runs for every option, including CUSTOM, where the custom amount navigation has
                // already been emitted.
                emitSideEffect(DismissBottomSheet)
            }
            action is ClickConfirmAutoPayment -> emitNavigateToAutoPayReview()
            // Retrying keeps earlier choices, because the account list is not rebuilt and the
            // previous set-up only fills values that are still empty.
            action is ClickTryAgain -> fetchPaymentsData(action.cardLastFour, action.autoPay)
            action is SelectCustomAmount -> handleCustomAmountEntered(action.amount)
        }
    }

    /**
     * Shows the loader and hides the warning. On success it maps the accounts, applies the
     * previous set-up, then writes every field at once. On failure it only swaps the loader for
     * the warning banner.
     */
    private fun fetchPaymentsData(cardLastFour: String?, previousAutoPaySetUp: AutoPay?) {
        updateState { copy(showShimmerLoader = true, showWarningBanner = false) }
        // The subscription is added to the composite disposable so that it can be disposed along
        // with the view model's other subscriptions.
        creditPaymentsRepository.getFundingSources().subscribe(
                { response ->
                    mapBankAccounts(response.fundingSources)
                    // Has to run after mapBankAccounts, because it marks an account as selected by
                    // looking up its id in the list.
                    updateDataWithPreviousSetUp(previousAutoPaySetUp)
                    updateState {
                        copy(
                            creditCardLastFourDigits = cardLastFour,
                            selectedPaymentAmount = getSelectedPaymentAmountUiModelOrNull(),
                            selectedPaymentDate = CreditPaymentUiModel.PaymentDate(
                                lastDayOfMonth = getPayOnLastDayOfTheMonthSubtitle(),
                                paymentSubType = this@CreditSetUpAutoPayViewModel.selectedPaymentDate
                            ),
                            selectedBankAccount = bankAccounts.firstOrNull { account -> account.isSelected },
                            showShimmerLoader = false,
                            showWarningBanner = false,
                            enableConfirmButton = shouldEnableConfirmButton()
                        )
                    }
                }, {
                    updateState { copy(showShimmerLoader = false, showWarningBanner = true) }
                }
            ).addToCompositeDisposable()
    }

    private fun mapBankAccounts(fundingSources: List<FundingSource>) {
        // A later response, from a retry or a repeated ViewScreen, is dropped, so the list and its
        // selection flags stay as they were.
        if (bankAccounts.isNotEmpty()) return
        bankAccounts.addAll(
            fundingSources.map {
                BankAccount(
                    id = it.id,
                    bankName = it.name,
                    cardEnding = it.lastFour,
                    isSelected = false
                )
            }
        )
    }

    private fun getPayOnLastDayOfTheMonthSubtitle() =
        resourceProvider.getString(R.string.credit_auto_pay_payment_date_last_date_of_the_month)

    /**
     * Fills only what the user has not chosen yet. Example: nothing chosen, previous
     * fundingSourceId 7 and amount 25.0, so account 7 is selected, the type comes from the
     * previous paymentType and the amount becomes 25.0.
     */
    private fun updateDataWithPreviousSetUp(previousAutoPaySetUp: AutoPay?) {
        if (previousAutoPaySetUp == null) return
        if (!bankAccounts.any { it.isSelected }) {
            // If no loaded account has that id, every flag ends up false and no account is
            // selected.
            updateSelectedBankAccount(previousAutoPaySetUp.fundingSourceId)
        }
        if (selectedPaymentAmountType == null) {
            selectedPaymentAmountType =
                PaymentSubType.getPaymentSubtype(previousAutoPaySetUp.paymentType)
        }
        if (selectedPaymentAmount == null) {
            selectedPaymentAmount = previousAutoPaySetUp.amount
        }
    }

    /**
     * Statement and minimum carry no amount; custom shows the stored amount, or 0.0 if there is
     * none. Any other type returns null, which leaves the amount field empty.
     */
    private fun getSelectedPaymentAmountUiModelOrNull(): CreditPaymentUiModel.PaymentAmount? {
        return when (selectedPaymentAmountType) {
            PaymentSubType.STATEMENT -> CreditPaymentUiModel.PaymentAmount(
                paymentSubType = PaymentSubType.STATEMENT
            )
            PaymentSubType.MINIMUM -> CreditPaymentUiModel.PaymentAmount(
                paymentSubType = PaymentSubType.MINIMUM
            )
            PaymentSubType.CUSTOM -> CreditPaymentUiModel.PaymentAmount(
                customAmount = selectedPaymentAmount ?: 0.0,
                paymentSubType = PaymentSubType.CUSTOM
            )
            else -> null
        }
    }

    private fun handleNewPaymentAmountSelected(
        selectedBottomSheetModel: CreditPaymentBottomSheetUIModel
    ) {
        with(selectedBottomSheetModel) {
            when (paymentSubType) {
                PaymentSubType.STATEMENT -> {
                    selectedPaymentAmountType = PaymentSubType.STATEMENT
                    // Clearing the amount makes selectedPaymentAmountIsCorrect pass for this type.
                    selectedPaymentAmount = null
                    updateState {
                        copy(
                            selectedPaymentAmount = CreditPaymentUiModel.PaymentAmount(
                                paymentSubType = PaymentSubType.STATEMENT
                            )
                        )
                    }
                }
                PaymentSubType.MINIMUM -> {
                    selectedPaymentAmountType = PaymentSubType.MINIMUM
                    selectedPaymentAmount = null
                    updateState {
                        copy(
                            selectedPaymentAmount = CreditPaymentUiModel.PaymentAmount(
                                paymentSubType = PaymentSubType.MINIMUM
                            )
                        )
                    }
                }
                // Leaves the selection as it is and only opens amount entry, starting from the
                // current type (NONE if unset) and amount, with the credit limit as the maximum.
                PaymentSubType.CUSTOM -> {
                    emitSideEffect(
                        NavigateToCustomAmount(
                            maxAmount = userCreditLimit,
                            initialAmount = getEditCustomAmountInitialValue(
                                selectedPaymentAmountType ?: PaymentSubType.NONE, selectedPaymentAmount
                            )
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    private fun handleNewBankAccountSelected(
        selectedBottomSheetModel: CreditPaymentBottomSheetUIModel
    ) {
        updateState {
            copy(
                selectedBankAccount = updateSelectedBankAccount(
                    selectedBottomSheetModel.bankAccountId ?: Int.MIN_VALUE
                )
            )
        }
    }

    /**
     * Called with the amount returned from custom entry; it switches the type to CUSTOM and
     * re-checks the button in the same update.
     */
    private fun handleCustomAmountEntered(amount: Double) {
        selectedPaymentAmountType = PaymentSubType.CUSTOM
        selectedPaymentAmount = amount
        updateState {
            copy(
                selectedPaymentAmount = CreditPaymentUiModel.PaymentAmount(
                    customAmount = amount,
                    paymentSubType = PaymentSubType.CUSTOM
                ),
                enableConfirmButton = shouldEnableConfirmButton()
            )
        }
    }

    private fun updateSelectedBankAccount(selectedBankAccountId: Int): BankAccount? {
        // Every flag is rewritten, so only accounts with this id stay selected; if several share
        // the id, the first of them is returned.
        bankAccounts.forEach { it.isSelected = it.id == selectedBankAccountId }
        return bankAccounts.firstOrNull {
            it.isSelected
        }
    }

    /**
     * Needs a chosen amount type, an amount that passes validation and one selected account.
     */
    private fun shouldEnableConfirmButton(): Boolean =
        selectedPaymentAmountType != null &&
            selectedPaymentAmountIsCorrect() &&
            bankAccounts.any { it.isSelected }

    /**
     * Runs in viewModelScope; an exception thrown inside, for example by getFccCopy, is passed to
     * emitError and no navigation is emitted.
     */
    private fun emitNavigateToAutoPayReview() {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            emitError(exception)
        }) {
            val fccCopy = creditAccountDataCache.getFccCopy()
            val selectedPaymentData = bankAccounts.firstOrNull { it.isSelected }.let { account ->
                CreditSelectedAutoPayData(
                    fundingSourceId = account?.id ?: -1,
                    fundingSourceName = account?.bankName.orEmpty(),
                    fundingSourceLastFour = account?.cardEnding.orEmpty(),
                    amountType = selectedPaymentAmountType ?: PaymentSubType.NONE,
                    amount = getSelectedPaymentAmount(),
                )
            }
            val autoPayDisclaimerPartOne = fccCopy.paymentAuthAutopayConfirmDisclaimerPartOne
            val autoPayDisclaimerPartTwo = fccCopy.paymentAuthAutopayConfirmDisclaimerPartTwo
            emitSideEffect(
                NavigateToAutoPayReviewFragment(
                    creditSelectedAutoPayData = selectedPaymentData,
                    actionDisclaimerPartOne = autoPayDisclaimerPartOne,
                    actionDisclaimerPartTwo = autoPayDisclaimerPartTwo,
                )
            )
        }
    }

    /**
     * An amount of 0.0 is sent to review as null, the same as having no amount.
     */
    private fun getSelectedPaymentAmount() =
        if (selectedPaymentAmount == 0.0) null else selectedPaymentAmount

    // A missing or zero non-custom amount is fine; otherwise it must be a positive custom amount.
    private fun selectedPaymentAmountIsCorrect() =
        if (selectedPaymentAmount == null ||
            (selectedPaymentAmount == 0.0 && selectedPaymentAmountType != PaymentSubType.CUSTOM)
        ) {
            // Example: MINIMUM with a null amount, or STATEMENT with 0.0, passes.
            true
        } else {
            // The amount is non-null here because null took the first branch. Examples: CUSTOM
            // with 50.0 passes; CUSTOM with 0.0 fails; MINIMUM with 50.0 fails.
            selectedPaymentAmount!! > 0.0 && selectedPaymentAmountType == PaymentSubType.CUSTOM
        }
}
