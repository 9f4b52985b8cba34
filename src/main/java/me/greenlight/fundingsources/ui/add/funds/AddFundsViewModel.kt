/*
 * Drives an add-funds screen where the user types or picks a dollar amount and then submits it,
 * either to add a new debit card with an initial load or to load funds onto an existing
 * instrument. Key presses and canned-amount taps go through the injected AmountHolder. Its amount
 * flow is merged with the private state and the UI event queue into the public state.
 * onVerifyClick checks the minimum, then addDebitCard picks a repository call from the screen
 * arguments. Results become one-shot events or a verified state, and the screen hands each handled
 * event's id back to clearEvent.
 */
package me.greenlight.fundingsources.ui.add.funds

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.convertFromUSCurrency
import me.greenlight.common.extensions.getAmount
import me.greenlight.common.utils.GLLog
import me.greenlight.common.view.AmountHolder
import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.analytics.FundingSourceAnalytics
import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder
import me.greenlight.fundingsources.data.FundingSourcesRepository
import me.greenlight.fundingsources.data.dto.AddDebitCardDTO
import me.greenlight.fundingsources.data.dto.AddFundingSourceDTO
import me.greenlight.fundingsources.data.dto.FundingSourcesDTO
import me.greenlight.fundingsources.ui.commons.LoadingState
import me.greenlight.fundingsources.ui.destinations.AddFundsScreenDestination
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ui.component.Key
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue
import me.greenlight.ui.util.UiMessage

@HiltViewModel
class AddFundsViewModel @Inject constructor(
    private val fundingSourcesRepository: FundingSourcesRepository,
    private val amountHolder: AmountHolder,
    private val analytics: Analytics,
    private val fundingSourcesNavigationActionHolder: FundingSourcesNavigationActionHolder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Events reach the screen only through the combined state; the safe cast there turns any
     * queued item that is not this class's Event into null.
     */
    private val uiEventQueue = UiEventQueue()
    private val screenArgs = AddFundsScreenDestination.argsFrom(savedStateHandle)

    /**
     * The amount set here only covers the first emission; afterwards the combine below always
     * overwrites it from the holder, so the holder alone owns the amount.
     */
    private val _state = MutableStateFlow(
        State(
            amount = "$${amountHolder.amount.value}",
            cannedAmounts = listOf("$20", "$30", "$40", "$50"),
            hasMinimumAmountError = false,
            loadingState = null,
            verified = false,
            addFundingSourceResponse = null,
            uiEvent = null
        )
    )

    /**
     * Eagerly starts collecting at once, so state.value stays current even with no UI collector.
     * The private methods rely on this when they read state.value.amount and
     * hasMinimumAmountError.
     */
    val state: StateFlow<State> = combine(_state, amountHolder.amount, uiEventQueue.event) { state, amount, uiEvent ->
        state.copy(
            amount = "$${amount.value}",
            uiEvent = uiEvent as? Event
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = _state.value
    )

    fun handleKeyClicks(key: Key) {
        when (key) {
            is Key.Digit -> addAmountDigit(key.num)
            is Key.DecimalPoint -> addDecimalPoint()
            is Key.Back -> removeLast()
        }
    }

    /**
     * A rejected digit, for example one that would push past MAX_AMOUNT, only logs and shakes. An
     * accepted one may clear a minimum-amount error that onVerifyClick set earlier.
     */
    private fun addAmountDigit(digit: Int) {
        viewModelScope.launch {
            amountHolder.addAmountDigit(digit, MAX_AMOUNT).onFailure {
                GLLog.d(TAG, "Failed to add amount digit: ${it.message ?: ""}")
                requestShakeAmountAnimation()
            }.onSuccess {
                removeErrorIfMinimumAmountMet()
            }
        }
    }

    /**
     * There is no success branch: a decimal point never changes whether the minimum error is
     * shown.
     */
    private fun addDecimalPoint() {
        viewModelScope.launch {
            amountHolder.addDecimalPoint(MAX_AMOUNT).onFailure {
                GLLog.d(TAG, "Failed to add decimal point: ${it.message ?: ""}")
                requestShakeAmountAnimation()
            }
        }
    }

    /**
     * Failure shakes without logging, and removing a digit never re-raises the minimum error; only
     * onVerifyClick sets it to true.
     */
    private fun removeLast() {
        viewModelScope.launch {
            amountHolder.removeLast().onFailure {
                requestShakeAmountAnimation()
            }
        }
    }

    /**
     * A canned label such as "$30" is parsed back to a number and set through the same MAX_AMOUNT
     * limit as typed input.
     */
    fun onCannedAmountClick(amount: String) {
        viewModelScope.launch {
            amountHolder.set(amount.convertFromUSCurrency(), MAX_AMOUNT).onFailure {
                GLLog.d(TAG, "Failed to set amount: ${it.message ?: ""}")
                requestShakeAmountAnimation()
            }.onSuccess {
                removeErrorIfMinimumAmountMet()
            }
        }
    }

    /**
     * The flag is rewritten on every tap, so a passing amount also clears a stale error. For
     * example, "$15" is below 20, so the screen shakes and no request is sent.
     */
    internal fun onVerifyClick() {
        val hasMinimumAmountError = checkForMinimumAmountError()
        _state.update { it.copy(hasMinimumAmountError = hasMinimumAmountError) }

        if (hasMinimumAmountError) {
            requestShakeAmountAnimation()
        } else {
            addDebitCard()
        }
    }

    fun onContactSupportClicked() {
        emitUiEvent(Event.ContactSupport)
    }

    private fun addDebitCard() {
        // Loading is set synchronously, before the coroutine starts, so the screen reflects it on
        // the same tap.
        _state.update { it.copy(loadingState = LoadingState.ADD_FUNDING_SOURCE_STATE) }
        viewModelScope.launch {
            // An existing instrument id takes priority over nonce and billing address. The early
            // return means that path never starts the loading timer.
            if (screenArgs.financialInstrumentId != null) {
                // Initial funds for an existing instrument skip the loading timeout
                addInitialFunds(screenArgs.financialInstrumentId)
                return@launch
            } else if (screenArgs.nonce != null && screenArgs.billingAddress != null) {
                addDebitCardWithLoadAmount(screenArgs.nonce, screenArgs.billingAddress)
            } else {
                GLLog.i(
                    TAG,
                    "No nonce or billing address found in " +
                        "screen args: ${screenArgs.nonce}, ${screenArgs.billingAddress}"
                )
            }

            addLoadingTimeout()
        }
    }

    private suspend fun addInitialFunds(financialInstrumentId: String) {
        // The load value comes from the displayed amount string, passed through getAmount, in US
        // dollars.
        val request = AddDebitCardDTO.AddInitialFundsRequest(
            loadAmount = AddDebitCardDTO.LoadAmount(
                value = state.value.amount.getAmount(),
                currencyCode = "USD"
            )
        )
        fundingSourcesRepository.addInitialFunds(financialInstrumentId, request).onFailure {
            handleAddDebitCardFailure(it)
        }.onSuccess {
            handleAddDebitCardSuccess(it)
        }
        // Loading is cleared after either outcome, once the failure or success handler has run.
        _state.update { it.copy(loadingState = null) }
    }

    private suspend fun addDebitCardWithLoadAmount(
        nonce: String,
        billingAddress: AddDebitCardDTO.BillingAddress
    ) {
        // Same load amount as the existing-instrument path, plus the card nonce and billing
        // address.
        val request = AddDebitCardDTO.AddDebitCardRequest(
            nonce = nonce,
            billingAddress = billingAddress,
            loadAmount = AddDebitCardDTO.LoadAmount(
                value = state.value.amount.getAmount(),
                currencyCode = "USD"
            )
        )
        fundingSourcesRepository.addDebitCard(request).onFailure {
            handleAddDebitCardFailure(it)
        }.onSuccess {
            handleAddDebitCardSuccess(it)
        }
        _state.update { it.copy(loadingState = null) }
    }

    /**
     * A null status means the load went through directly and only a success toast is emitted. Any
     * non-null status records a first-open action carrying the response id and marks the state
     * verified with the stored response.
     */
    private fun handleAddDebitCardSuccess(response: AddFundingSourceDTO.AddFundingSourceResponse) {
        if (response.status == null) {
            emitUiEvent(
                Event.AddFundingSourceSuccess(
                    UiMessage(R.string.add_funds_success_toast)
                )
            )
        } else {
            fundingSourcesNavigationActionHolder.onFirstScreenOpenActionAdded(
                firstAppOpenAction = "verify-debit-card-with-initial-load",
                navResult = response.id
            )

            _state.update {
                it.copy(
                    loadingState = null,
                    addFundingSourceResponse = response,
                    verified = true
                )
            }
        }
    }

    /**
     * Analytics is logged for every failure, with an error code only when the error is a
     * FundingSourceThrowable. Typed errors of type "INVALID_ACTION" get their own event, other
     * typed errors show the server's title and message in a dialog, and untyped errors fall back
     * to the generic toast.
     */
    private fun handleAddDebitCardFailure(error: Throwable) {
        GLLog.e(TAG, "Failed to add debit card: ${error.message ?: ""}")
        val errorThrowable = error as? FundingSourcesDTO.FundingSourceThrowable
        FundingSourceAnalytics.errorTriggered(
            analytics = analytics,
            financialInstrumentId = null,
            fundingSourceType = "debit",
            screenSource = FundingSourceAnalytics.Screen.AddDebit,
            intent = FundingSourceAnalytics.Intent.AddFundingSource,
            errorCode = errorThrowable?.errorCode
        )

        errorThrowable?.let { errorResponse ->
            if (errorResponse.type == "INVALID_ACTION") {
                emitUiEvent(Event.AddDebitCardInvalidAction)
            } else {
                emitUiEvent(
                    Event.ErrorDialog(
                        title = UiMessage(errorResponse.title),
                        description = UiMessage(errorResponse.message)
                    )
                )
            }
        } ?: emitUiEvent(Event.ErrorToast())
    }

    /**
     * After LOADING_TIME_OUT the state moves to the extra-info loading state, but only if loading
     * has not already been cleared.
     */
    private fun addLoadingTimeout() {
        viewModelScope.launch {
            delay(LOADING_TIME_OUT)
            if (_state.value.loadingState != null) {
                _state.update { it.copy(loadingState = LoadingState.ADD_FUNDING_SOURCE_EXTRA_INFO_STATE) }
            }
        }
    }

    /**
     * Re-evaluates only while the error is showing, and reads the holder's raw value rather than
     * the combined state.
     */
    private fun removeErrorIfMinimumAmountMet() {
        if (state.value.hasMinimumAmountError) {
            _state.update {
                it.copy(
                    hasMinimumAmountError = isAmountLessThanMinimum(amountHolder.amount.value.raw)
                )
            }
        }
    }

    /**
     * The boundary is exclusive. "$19.99" is below 20 and flags an error, while "$20" equals
     * MIN_AMOUNT and passes.
     */
    private fun checkForMinimumAmountError(): Boolean {
        return isAmountLessThanMinimum(state.value.amount.getAmount())
    }

    private fun isAmountLessThanMinimum(amount: String): Boolean {
        return amount.convertFromUSCurrency() < MIN_AMOUNT
    }

    private fun requestShakeAmountAnimation() {
        emitUiEvent(Event.ShakeAmountAnimation)
    }

    /**
     * The screen passes back the id of an event it has handled so the queue can drop it.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id)
        }
    }

    private fun emitUiEvent(event: Event) {
        viewModelScope.launch {
            uiEventQueue.emitEvent(event)
        }
    }

    /**
     * amount is the formatted display string with a leading "$". A non-null loadingState means a
     * request is in flight.
     */
    data class State(
        val amount: String,
        val cannedAmounts: List<String>,
        val hasMinimumAmountError: Boolean,
        val loadingState: LoadingState?,
        val verified: Boolean,
        val addFundingSourceResponse: AddFundingSourceDTO.AddFundingSourceResponse?,
        val uiEvent: Event?
    )

    sealed class Event : UiEvent() {
        object ShakeAmountAnimation : Event()

        object ContactSupport : Event()

        data class AddFundingSourceSuccess(val successMessage: UiMessage) : Event()

        object AddDebitCardInvalidAction : Event()

        data class ErrorDialog(
            val title: UiMessage,
            val description: UiMessage
        ) : Event()

        /**
         * Defaults to the module's generic error string when no message is given.
         */
        data class ErrorToast(
            val uiMessage: UiMessage = UiMessage(R.string.funding_sources_generic_error)
        ) : Event()
    }

    companion object {
        /**
         * Milliseconds, so five seconds before the extended loading message.
         */
        private const val LOADING_TIME_OUT = 5000L
        /**
         * Inclusive minimum in dollars for a load, enforced only by onVerifyClick.
         */
        private val MIN_AMOUNT = BigDecimal("20")
        /**
         * Upper limit passed to every AmountHolder edit; edits that fail against it trigger the
         * shake animation.
         */
        private val MAX_AMOUNT = BigDecimal("9999.99")
        private const val TAG = "AddFundsViewModel"
    }
}
