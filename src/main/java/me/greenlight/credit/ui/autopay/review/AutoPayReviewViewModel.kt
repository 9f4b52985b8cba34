/*
 * Drives the auto-pay review screen. Once arguments arrive, it fills the state with localized
 * text, a disclaimer for the amount type and generated rows. Confirming disables both buttons,
 * shows a saving toast and posts the selection in viewModelScope. Either outcome re-enables the
 * buttons and then emits navigation events or an error toast.
 */
package me.greenlight.credit.ui.autopay.review

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.credit.R
import me.greenlight.credit.data.api.CreditApiErrorHandler
import me.greenlight.credit.data.repository.PaymentsRepository
import me.greenlight.credit.data.utils.HttpMethod
import me.greenlight.credit.ui.autopay.base.AutoPayReviewRowsGenerator
import me.greenlight.credit.ui.autopay.base.PaymentTextGenerator
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider

@Suppress("WeakerAccess", "TooManyFunctions")
class AutoPayReviewViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val autoPayReviewRowsGenerator: AutoPayReviewRowsGenerator,
    private val paymentsRepository: PaymentsRepository,
    private val paymentTextGenerator: PaymentTextGenerator,
    internal val apiErrorHandler: CreditApiErrorHandler
) : CreditViewModel() {

    private val _uiState = MutableStateFlow(AutoPayReviewState())

    /**
     * The safe cast turns any queued event that isn't an AutoPayReviewEvent into null, so only
     * this screen's events reach uiEvent.
     */
    val uiState: StateFlow<AutoPayReviewState> = _uiState.combineWithEventQueue { state, event ->
        state.copy(uiEvent = event as? AutoPayReviewEvent)
    }

    override fun onArgumentsInitialized() {
        // A null amount is shown as 0.0 in the rows but is passed unchanged to the repository in
        // enableAutoPay.
        val data = requireArgument<SelectedAutoPayData>("CreditAutoPayReviewFragment.ARG_AUTO_PAY_SELECTED_DATA")

        _uiState.update {
            it.copy(
                toolbarTitle = resourceProvider.getString(R.string.auto_pay_review_toolbar),
                title = resourceProvider.getString(R.string.auto_pay_review_title),
                subtitle = resourceProvider.getString(R.string.auto_pay_review_subtitle),
                buttonHeaderLabel = paymentTextGenerator.getDisclaimerTextForPaymentType(data.amountType),
                primaryButtonText = resourceProvider.getString(R.string.auto_pay_review_confirm_auto_pay),
                rows = autoPayReviewRowsGenerator.createAutoPayRows(
                    data.amountType,
                    data.amount ?: 0.0,
                    data.fundingSourceName,
                    data.fundingSourceLastFour
                )
            )
        }
    }

    fun enableAutoPay() {
        // Disabling both buttons first blocks repeat confirmations while the request is in flight.
        changeButtonsEnablement(false)

        emitUiEvent(
            AutoPayReviewEvent.ShowLoadingToast(
                resourceProvider.getString(R.string.auto_pay_review_saving_settings)
            )
        )

        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                changeButtonsEnablement(true)
                // A missing message becomes an empty string, so the error toast is still emitted.
                val errorMessage = apiErrorHandler.convertToUiError(throwable, HttpMethod.POST).message ?: ""
                emitUiEvent(AutoPayReviewEvent.ShowErrorToast(errorMessage))
            }
        ) {
            // The selection is read again inside the coroutine, and the amount type is sent to the
            // repository by its key.
            val data = requireArgument<SelectedAutoPayData>("CreditAutoPayReviewFragment.ARG_AUTO_PAY_SELECTED_DATA")
            paymentsRepository.enableAutoPay(
                data.fundingSourceId, data.amountType.key, data.amount
            )

            // This is reached only if the repository call returns without throwing; a throw goes
            // to the handler above instead.
            changeButtonsEnablement(true)

            // The events are queued in this order: the loading toast is hidden, then the back
            // stack is cleared, then credit home is opened.
            emitUiEvents(
                AutoPayReviewEvent.HideLoadingToast,
                AutoPayReviewEvent.ClearBackStack,
                AutoPayReviewEvent.NavigateToCreditHome
            )
        }
    }

    fun disclaimerClicked() {
        emitUiEvent(AutoPayReviewEvent.NavigateToAutomaticPaymentAuthorizationDisclaimer)
    }

    /**
     * The primary and secondary buttons always share one enabled flag and are toggled together.
     */
    private fun changeButtonsEnablement(isEnabled: Boolean) {
        _uiState.update {
            it.copy(
                primaryButtonEnabled = isEnabled,
                secondaryButtonEnabled = isEnabled
            )
        }
    }
}
