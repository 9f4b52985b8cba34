/*
 * Runs the auto-pay review screen. A ViewScreen action stores the chosen auto-pay data and builds
 * the review state, and later actions read that stored data. Confirming locks both buttons, shows
 * a loading toast and calls the payments repository. Success shows a subtitle, clears the back
 * stack and goes home, while failure unlocks the buttons and emits a converted error. Tapping the
 * link loads disclaimer copy from the account cache in a coroutine before navigating, and
 * ViewScreen must come before confirm or confirm does nothing.
 */
package me.greenlight.credit.autopay.review

import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.autopay.base.CreditAutoPayReviewRowsGenerator
import me.greenlight.credit.dtc.R
import me.greenlight.credit.genericreview.CreditGenericReviewViewState
import me.greenlight.credit.payments.PaymentSubType
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider

class CreditAutoPayReviewViewModel @Inject constructor(
    private val creditPaymentsRepository: CreditPaymentsRepository,
    private val creditAutoPayReviewRowsGenerator: CreditAutoPayReviewRowsGenerator,
    private val resourceProvider: ResourceProvider,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val creditAccountDataCache: CreditAccountDataCache,
    schedulersProvider: SchedulersProvider
) :
    MVIViewModel<CreditAutoPayReviewAction, CreditGenericReviewViewState, CreditAutoPayReviewSideEffect>(
        CreditGenericReviewViewState(), schedulersProvider
    ) {

    /**
     * Set only by ViewScreen and null until then, which makes enableAutoPay a no-op.
     */
    private var autoPayData: CreditSelectedAutoPayData? = null

    override fun handleUserAction(action: CreditAutoPayReviewAction, currentState: CreditGenericReviewViewState) {
        when (action) {
            is CreditAutoPayReviewAction.ViewScreen -> {
                autoPayData = action.autoPayData
                updateState {
                    // Builds a fresh state instead of copying currentState, so earlier field
                    // values are dropped; with no stored data the rows use PaymentSubType.NONE,
                    // 0.0 and empty funding-source strings.
                    CreditGenericReviewViewState(
                        toolbarTitle = resourceProvider.getString(R.string.credit_auto_pay_review_toolbar),
                        title = resourceProvider.getString(R.string.credit_auto_pay_review_title),
                        subtitle = resourceProvider.getString(R.string.credit_auto_pay_review_subtitle),
                        primaryButtonText = resourceProvider.getString(R.string.credit_auto_pay_review_confirm_auto_pay),
                        actionDisclaimerPartOne = action.actionDisclaimerPartOne,
                        actionDisclaimerPartTwo = action.actionDisclaimerPartTwo,
                        secondaryButtonText = resourceProvider.getString(R.string.credit_auto_pay_review_edit_settings),
                        rows = creditAutoPayReviewRowsGenerator.createAutoPayRows(
                            paymentType = autoPayData?.amountType ?: PaymentSubType.NONE,
                            paymentAmount = autoPayData?.amount ?: 0.0,
                            fundingSourceName = autoPayData?.fundingSourceName ?: "",
                            fundingSourceLastFour = autoPayData?.fundingSourceLastFour ?: ""
                        )
                    )
                }
            }
            // Confirm goes through enableAutoPay, which reads the stored data rather than anything
            // in the action.
            CreditAutoPayReviewAction.ClickConfirmAutoPay -> enableAutoPay()
            CreditAutoPayReviewAction.ClickEditSettings -> emitSideEffect(CreditAutoPayReviewSideEffect.NavigateToEditSettings)
            CreditAutoPayReviewAction.ClickHyperLink -> navigateToAutomaticPaymentAuthorizationDisclaimer()
        }
    }

    private fun navigateToAutomaticPaymentAuthorizationDisclaimer() {
        emitSideEffect(CreditAutoPayReviewSideEffect.ShowLoadingToast(resourceProvider.getString(R.string.credit_default_loading)))
        // A failure in getFccCopy still hides the toast shown above before the error is emitted,
        // so the toast is not left on screen.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(CreditAutoPayReviewSideEffect.HideLoadingToast)
            emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.POST))
        }
        viewModelScope.launch(exceptionHandler) {
            val fcc = creditAccountDataCache.getFccCopy()
            emitSideEffect(CreditAutoPayReviewSideEffect.HideLoadingToast)
            // The toast is hidden before navigating, and the cached paymentAuthAutopay copy is
            // passed as the disclaimer content.
            emitSideEffect(CreditAutoPayReviewSideEffect.NavigateToAutomaticPaymentAuthorizationDisclaimer(fcc.paymentAuthAutopay))
        }
    }

    private fun enableAutoPay() {
        autoPayData?.let {
            // Both buttons are locked before the request so another tap cannot start a second one,
            // and each callback unlocks them again.
            changeButtonsEnablement(false)
            emitSideEffect(
                CreditAutoPayReviewSideEffect.ShowLoadingToast
                    (resourceProvider.getString(R.string.credit_auto_pay_review_saving_settings))
            )
            // The subtype's key string is sent, not the enum, and the subscription is passed to
            // addToCompositeDisposable.
            creditPaymentsRepository.enableAutoPay(it.fundingSourceId, it.amountType.key, it.amount)
                    .subscribe({ enableAutoPayResponse ->
                        changeButtonsEnablement(true)
                        emitSideEffect(CreditAutoPayReviewSideEffect.HideLoadingToast)
                        // The subtitle is built from the amount type and amount in the server
                        // response, not from the locally stored data.
                        emitSideEffect(CreditAutoPayReviewSideEffect.ShowPaymentScheduledSuccess
                            (getShowPaymentScheduledSuccessSubtitle(enableAutoPayResponse.amountType, enableAutoPayResponse.amount)))
                        // ClearBackStack is emitted before NavigateToCreditHomeScreen so the home
                        // screen opens on a cleared stack.
                        emitSideEffect(CreditAutoPayReviewSideEffect.ClearBackStack)
                        emitSideEffect(CreditAutoPayReviewSideEffect.NavigateToCreditHomeScreen)
                    }, { error ->
                        changeButtonsEnablement(true)
                        emitSideEffect(CreditAutoPayReviewSideEffect.HideLoadingToast)
                        emitError(creditApiErrorHandler.convertToUiError(error, HttpMethod.POST))
                    }).addToCompositeDisposable()
        }
    }

    /**
     * For a type that maps to CUSTOM and an amount of 25.5, the amount becomes BigDecimal("25.5")
     * and is formatted into the custom string. Going through toString keeps the short decimal text
     * rather than the exact binary value of the double, and a null amount gives an empty string.
     */
    private fun getShowPaymentScheduledSuccessSubtitle(type: String, amount: Double?): String {
        val paymentSubType = PaymentSubType.getPaymentSubtype(type)
        return if (paymentSubType == PaymentSubType.CUSTOM) {
            resourceProvider.getString(
                R.string.credit_auto_pay_review_success_flyup_subtitle_custom_type,
                amount?.let { BigDecimal(it.toString()).formatToUSCurrency() } ?: "")
        } else {
            resourceProvider.getString(R.string.credit_auto_pay_review_success_flyup_subtitle_other_types)
        }
    }

    /**
     * copy keeps all other state fields and always sets both buttons to the same value.
     */
    private fun changeButtonsEnablement(enabled: Boolean) {
        updateState {
            copy(
                primaryButtonEnabled = enabled,
                secondaryButtonEnabled = enabled
            )
        }
    }
}
