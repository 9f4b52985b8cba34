/*
 * Drives a credit card payment management screen. It turns the payment and autopay carried by
 * ViewScreen into display strings, looks up the autopay's funding source, and cancels a payment
 * once the user confirms. handleUserAction sends each action to a helper that either updates the
 * view state or emits one-off side effects. cardLastFour is set only by ViewScreen, so ViewScreen
 * must arrive before ClickManageAutoPay or reading the lateinit field throws. Each network
 * subscription is added to the composite disposable.
 */
package me.greenlight.credit.managepayments

import javax.inject.Inject
import me.greenlight.common.extensions.formatDate
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.dtc.R
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.credit.Payment
import me.greenlight.platform.core.data.credit.autopay.AutoPay
import me.greenlight.platform.core.data.credit.payments.FundingSource

class CreditManagePaymentsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditPaymentsRepository: CreditPaymentsRepository,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val resourceProvider: ResourceProvider
) : MVIViewModel<CreditManagePaymentsUserAction, CreditManagePaymentsViewState, CreditManagePaymentsSideEffect>(
    CreditManagePaymentsViewState(), schedulersProvider
) {
    /**
     * Read when navigating to autopay management, so it stays unset until a ViewScreen action has
     * been handled.
     */
    private lateinit var cardLastFour: String

    override fun handleUserAction(
        action: CreditManagePaymentsUserAction,
        currentState: CreditManagePaymentsViewState
    ) {
        when (action) {
            is CreditManagePaymentsUserAction.ViewScreen -> {
                cardLastFour = action.cardLastFour
                setupScreen(action.autoPay, action.payment)
            }
            CreditManagePaymentsUserAction.ClickManageAutoPay -> {
                emitSideEffect(
                    CreditManagePaymentsSideEffect.NavigateToManageAutoPay(cardLastFour)
                )
            }
            CreditManagePaymentsUserAction.ClickCancelPayment -> {
                // The dialog only asks for confirmation; the request is sent when
                // ClickConfirmCancelPayment arrives with the payment token.
                emitSideEffect(CreditManagePaymentsSideEffect.ShowCancelDialog)
            }
            is CreditManagePaymentsUserAction.ClickConfirmCancelPayment -> {
                handleCancelPayment(action.paymentToken)
            }
        }
    }

    private fun setupScreen(autoPay: AutoPay?, payment: Payment?) {
        // A null payment gives empty amount and date strings. The date goes through formatDate
        // with API_DATE_FORMAT and then AUTOPAY_DATE_FORMAT, and a null at any step also gives an
        // empty string. isLoading is set true here and cleared on every path below.
        updateState {
            copy(
                paymentValue = payment?.let { payment ->
                    payment.amount.toString().toBigDecimal().formatToUSCurrency()
                } ?: "",
                paymentDate = (payment?.paymentDate?.formatDate(
                    API_DATE_FORMAT
                )?.formatDate(AUTOPAY_DATE_FORMAT)) ?: "",
                isLoading = true
            )
        }

        // The elvis branch runs only when autoPay is null, because the run block ends with the
        // non-null disposable; in that case no request is made and loading ends at once.
        autoPay?.run {
            creditPaymentsRepository.getFundingSources().subscribe(
                { response ->
                    // Match the autopay's funding source among the available ones
                    val fundingSources = response.fundingSources
                    // If no funding source has a matching id, this is null, which is handled the
                    // same way as a failed request.
                    val fundingSource = fundingSources.firstOrNull { it.id == autoPay.fundingSourceId }
                    // The error callback also calls handleAutoPayResponse, with a null funding
                    // source, so the autopay date and type are still shown and loading ends.
                    handleAutoPayResponse(autoPay, fundingSource)
                },
                { handleAutoPayResponse(autoPay, null) }
            ).also { it.addToCompositeDisposable() }
        } ?: updateState {
            copy(
                isLoading = false
            )
        }
    }

    private fun handleAutoPayResponse(autoPay: AutoPay, fundingSource: FundingSource?) {
        updateState {
            copy(
                autoPayDate = (autoPay.impactDate?.formatDate(API_DATE_FORMAT)
                    ?.formatDate(AUTOPAY_DATE_FORMAT)) ?: "",
                isLoading = false,
                autoPayType = getAutoPayTypeText(autoPay),
                fundingSource = fundingSource
            )
        }
    }

    /**
     * Any subtype other than statement, custom or minimum gives an empty string. For CUSTOM, the
     * autopay amount is formatted as US currency and inserted into the string; a null amount is
     * passed as null.
     */
    fun getAutoPayTypeText(autoPay: AutoPay): String {
        return when (PaymentSubType.getPaymentSubtype(autoPay.paymentType)) {
            PaymentSubType.STATEMENT -> resourceProvider.getString(R.string.credit_manage_payments_statement_balance)
            PaymentSubType.CUSTOM -> resourceProvider.getString(
                R.string.credit_manage_payments_custom_amount,
                autoPay.amount?.toString()?.toBigDecimal()?.formatToUSCurrency()
            )
            PaymentSubType.MINIMUM -> resourceProvider.getString(R.string.credit_manage_payments_minimum_due)
            else -> ""
        }
    }

    private fun handleCancelPayment(paymentToken: String) {
        emitSideEffect(CreditManagePaymentsSideEffect.ShowLoadingToast)
        // Disable cancelling again while the request is in flight
        updateState {
            // Cancelling stays disabled while the request is in flight, so a second tap can't send
            // a duplicate request.
            copy(
                isCancelPaymentTextViewEnabled = false
            )
        }

        creditPaymentsRepository.cancelPayment(paymentToken).subscribe(
            {
                // Both the success and error callbacks re-enable cancelling and dismiss the
                // loading toast first. Success then shows a toast and pops the back stack.
                updateState {
                    copy(
                        isCancelPaymentTextViewEnabled = true
                    )
                }
                emitSideEffect(CreditManagePaymentsSideEffect.DismissLoadingToast)
                emitSideEffect(CreditManagePaymentsSideEffect.ShowSuccessToast)
                emitSideEffect(CreditManagePaymentsSideEffect.NavigatePopBackStack)
            },
            {
                updateState {
                    copy(
                        isCancelPaymentTextViewEnabled = true
                    )
                }
                emitSideEffect(CreditManagePaymentsSideEffect.DismissLoadingToast)
                // The failure is converted to a UI error as a POST request.
                emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
            }
        ).also { it.addToCompositeDisposable() }
    }

    companion object {
        private const val API_DATE_FORMAT = "yyyy-MM-dd"
        private const val AUTOPAY_DATE_FORMAT = "MMM dd, yyyy"
    }
}
