/*
 * Drives a payment review screen: the ViewScreen action stores the review data and builds a
 * generic review state of titles and rows from it. Confirming posts either a scheduled or an
 * immediate payment through the repository. The nullable reviewPaymentData field is the shared
 * state, and every row builder and poster reads it. Until ViewScreen has set it, rows render empty
 * strings and confirmation sends nothing. Outcomes reach the screen as side effects (loading
 * toast, success fly-up, navigation) or through emitError, and both buttons stay disabled while a
 * request is in flight.
 */
package me.greenlight.credit.reviewpayment

import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToFullMonthDayOfMonthYear
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isNotNull
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.autopay.base.CreditPaymentTextGenerator
import me.greenlight.credit.dtc.R.string as Strings
import me.greenlight.credit.genericreview.CreditGenericReviewRowView
import me.greenlight.credit.genericreview.CreditGenericReviewTextCell
import me.greenlight.credit.genericreview.CreditGenericReviewViewState
import me.greenlight.credit.genericreview.CreditInformativeMessageCell
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.application.CreditPostPaymentRequest
import me.greenlight.platform.core.data.credit.application.CreditPostScheduledPaymentRequest

/**
 * Maps user actions to state updates and side effects on top of MVIViewModel, which starts from an
 * empty CreditGenericReviewViewState.
 */
class CreditReviewPaymentViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val paymentTextGenerator: CreditPaymentTextGenerator,
    private val paymentsRepository: CreditPaymentsRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val creditAccountDataCache: CreditAccountDataCache,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<CreditReviewPaymentUserAction,
        CreditGenericReviewViewState,
        CreditReviewPaymentSideEffect>(CreditGenericReviewViewState(), schedulersProvider) {

    /**
     * Null until the first ViewScreen action; a later ViewScreen replaces it and rebuilds the
     * whole state.
     */
    private var reviewPaymentData: CreditReviewPaymentData? = null

    override fun handleUserAction(action: CreditReviewPaymentUserAction, currentState: CreditGenericReviewViewState) {
        when (action) {
            is CreditReviewPaymentUserAction.ViewScreen -> {
                reviewPaymentData = action.reviewPaymentData
                // The state is built after the field is assigned, because every row builder reads
                // the field.
                updateState { createInitialState(action.actionDisclaimerPartOne, action.actionDisclaimerPartTwo) }
            }
            CreditReviewPaymentUserAction.ClickDisclaimer -> {
                navigateToPaymentDisclaimer()
            }
            CreditReviewPaymentUserAction.ClickEdit -> {
                emitSideEffect(CreditReviewPaymentSideEffect.NavigateToEditPayment)
            }
            CreditReviewPaymentUserAction.ClickConfirmPayment -> {
                // Buttons are disabled before the request starts, which blocks double submission.
                // Only handleRequestError turns them back on; on success the screen navigates away
                // instead.
                changeButtonsEnablement(false)
                // DUE_DATE goes to the scheduled-payment endpoint and TODAY to the immediate one.
                // Any other value, or missing data, sends no request.
                if (reviewPaymentData?.paymentDateType == PaymentSubType.DUE_DATE) {
                    postScheduledPayment()
                } else if (reviewPaymentData?.paymentDateType == PaymentSubType.TODAY) {
                    postPayment()
                }
            }
        }
    }

    private fun navigateToPaymentDisclaimer() {
        // The toast is shown before launching, so both the success path and the exception handler
        // must hide it.
        emitSideEffect(CreditReviewPaymentSideEffect.ShowLoadingToast)
        // Catches failures from the coroutine below, hides the toast and converts the throwable
        // into a UI error with the same POST method used for the payment requests.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(CreditReviewPaymentSideEffect.HideLoadingToast)
            emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.POST))
        }
        viewModelScope.launch(errorHandler) {
            // Suspends until the copy is available; only its one-time payment authorization text
            // is passed on to the disclaimer screen.
            val fccCopy = creditAccountDataCache.getFccCopy()
            emitSideEffect(CreditReviewPaymentSideEffect.HideLoadingToast)
            emitSideEffect(CreditReviewPaymentSideEffect.NavigateToPaymentDisclaimer(fccCopy.paymentAuthOneTimePayment))
        }
    }

    private fun createInitialState(actionDisclaimerPartOne: String?, actionDisclaimerPartTwo: String?): CreditGenericReviewViewState {
        val toolbarTitle = resourceProvider.getString(Strings.credit_review_payment_toolbar_title)
        val bodyTitle = resourceProvider.getString(Strings.credit_review_payment_review_payment)
        val bodySubtitle = resourceProvider.getString(
            Strings.credit_review_payment_review_for_your_payment_due,
            getFormattedPaymentDateForSubtitle()
        )
        val ctaButtonTitle = resourceProvider.getString(Strings.credit_review_payment_confirm_payment)
        val editLinkTitle =  resourceProvider.getString(Strings.credit_review_payment_edit_payment)
        val tableRows = createReviewPaymentRows()
        // A null disclaimer part becomes an empty string, so the state never holds null text.
        val textViewModel = actionDisclaimerPartOne.orEmpty()
        val secondTextViewModel = actionDisclaimerPartTwo.orEmpty()

        return CreditGenericReviewViewState(
            toolbarTitle = toolbarTitle,
            title = bodyTitle,
            subtitle = bodySubtitle,
            primaryButtonText = ctaButtonTitle,
            actionDisclaimerPartOne = textViewModel,
            actionDisclaimerPartTwo = secondTextViewModel,
            secondaryButtonText = editLinkTitle,
            rows = tableRows
        )
    }

    private fun getFormattedPaymentDateForSubtitle(): String {
        // Uses the pattern MM/dd/yyyy, with a four-digit year; a missing date fills the subtitle's
        // placeholder with an empty string.
        return reviewPaymentData?.paymentDate?.formatDate("MM/dd/yyyy") ?: ""
    }

    private fun createReviewPaymentRows(): MutableList<CreditGenericReviewRowView> {
        // Rows are always ordered amount, date, then payment method. The autopay notice is
        // appended last, and only when autoPay is non-null.
        val rows = mutableListOf<CreditGenericReviewRowView>(createAmountRow(), createDateRow(), createPaymentMethodRow())
        if (reviewPaymentData?.autoPay.isNotNull()) {
            rows.add(createAutoPayInformativeRow())
        }
        return rows
    }

    private fun createAmountRow(): CreditGenericReviewRowView {
        val paymentAmount = resourceProvider.getString(Strings.credit_review_payment_amount_label)
        // The BigDecimal is built from the value's printed form. If the amount is floating point,
        // 0.1 therefore stays 0.1 rather than its exact binary expansion before it is formatted as
        // US currency.
        val amountAmount = reviewPaymentData?.paymentAmount?.let { BigDecimal(it.toString()).formatToUSCurrency() } ?: ""
        // The description text comes from the generator for the payment type, and the type may be
        // null when the data is missing.
        val daysLeftText = paymentTextGenerator.getTextForPaymentType(reviewPaymentData?.paymentType)
        return CreditGenericReviewTextCell(
            label = paymentAmount,
            value = amountAmount,
            description = daysLeftText
        )
    }

    private fun createDateRow(): CreditGenericReviewRowView {
        val paymentDate = resourceProvider.getString(Strings.credit_review_payment_date_label)
        val paymentDateText = getFormattedPaymentDateForPaymentRow()
        return CreditGenericReviewTextCell(
            label = paymentDate,
            value = paymentDateText
        )
    }

    private fun getFormattedPaymentDateForPaymentRow(): String {
        return reviewPaymentData?.paymentDate?.formatToFullMonthDayOfMonthYear() ?: ""
    }

    private fun createPaymentMethodRow(): CreditGenericReviewRowView {
        val paymentMethod = resourceProvider.getString(Strings.credit_review_payment_payment_method_label)
        val paymentMethodName = reviewPaymentData?.paymentMethodName ?: ""
        // Fills the card-with-asterisk string with the last four digits, or with an empty string
        // when they are absent.
        val daysLeftText = resourceProvider.getString(
            Strings.credit_card_with_asterisk,
            reviewPaymentData?.paymentMethodLastFour ?: ""
        )
        return CreditGenericReviewTextCell(
            label = paymentMethod,
            value = paymentMethodName,
            description = daysLeftText
        )
    }

    private fun createAutoPayInformativeRow(): CreditGenericReviewRowView {
        // The notice receives only the payment date, which may be null.
        return CreditInformativeMessageCell(
            CreditReviewPaymentInformativeCellData(reviewPaymentData?.paymentDate)
        )
    }

    private fun postScheduledPayment() {
        // With no data this does nothing: no toast is shown and no request is sent.
        reviewPaymentData?.let {
            emitSideEffect(CreditReviewPaymentSideEffect.ShowLoadingToast)
            // Both type fields are sent as their key values, and paymentScheduleType carries the
            // DUE_DATE key that chose this path.
            val input = CreditPostScheduledPaymentRequest(fundingSourceId = it.foundingSourceId,
                amountType = it.paymentType.key,
                amount = it.paymentAmount,
                paymentScheduleType = it.paymentDateType.key)
            // The success callback shows scheduled-payment copy, and the error callback re-enables
            // the buttons through handleRequestError.
            val disposable = paymentsRepository.postScheduledPayment(input)
                .subscribe({
                    handleSuccessfulPayment(
                        resourceProvider.getString(Strings.credit_payment_scheduled),
                        resourceProvider.getString(Strings.credit_payment_complete_scheduled)
                    )
                }, { throwable ->
                    handleRequestError(throwable)
                })
            // Registers the subscription with the view model's composite disposable instead of
            // dropping the returned handle.
            disposable.addToCompositeDisposable()
        }
    }

    private fun postPayment() {
        reviewPaymentData?.let {
            emitSideEffect(CreditReviewPaymentSideEffect.ShowLoadingToast)
            // Unlike the scheduled request, this one carries no schedule type.
            val input = CreditPostPaymentRequest(fundingSourceId = it.foundingSourceId,
                paymentAmountType = it.paymentType.key,
                amount = it.paymentAmount)
            val disposable = paymentsRepository.postPayment(input)
                .subscribe({
                    // The fly-up subtitle formats the date with a two-digit year (MM/dd/yy),
                    // unlike the four-digit year in the screen subtitle.
                    handleSuccessfulPayment(
                        resourceProvider.getString(Strings.credit_payment_complete),
                        resourceProvider.getString(Strings.credit_payment_complete_today,
                            it.paymentDate?.formatDate("MM/dd/yy") ?: "")
                    )
                }, { throwable ->
                    handleRequestError(throwable)
                })
            disposable.addToCompositeDisposable()
        }
    }

    /**
     * Side effects go out in this order: hide the toast, show the fly-up, clear the back stack,
     * then navigate home. Buttons are not re-enabled because the screen is being left.
     */
    private fun handleSuccessfulPayment(flyUpTitle: String, flyUpSubtitle: String) {
        emitSideEffect(CreditReviewPaymentSideEffect.HideLoadingToast)
        emitSideEffect(CreditReviewPaymentSideEffect.ShowSuccessFlyUp(flyUpTitle, flyUpSubtitle))
        emitSideEffect(CreditReviewPaymentSideEffect.ClearBackStack)
        emitSideEffect(CreditReviewPaymentSideEffect.NavigateToCreditHomeScreen)
    }

    /**
     * Hides the toast before the error is shown, then re-enables both buttons so the user can
     * retry or edit.
     */
    private fun handleRequestError(throwable: Throwable) {
        emitSideEffect(CreditReviewPaymentSideEffect.HideLoadingToast)
        emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.POST))
        changeButtonsEnablement(true)
    }

    private fun changeButtonsEnablement(isEnabled: Boolean) {
        // Confirm and edit are always toggled together, so neither can be pressed while the other
        // is locked.
        updateState {
            copy(primaryButtonEnabled = isEnabled, secondaryButtonEnabled = isEnabled)
        }
    }
}
