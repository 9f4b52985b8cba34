/*
 * Backs an amount-entry keypad screen, with its title, button text, limits and messages taken from
 * navigation arguments in the SavedStateHandle. The typed amount lives in an AmountHolder, and
 * each key press is passed to it inside a coroutine. A failed edit asks for a shake animation, and
 * a successful one asks for haptic feedback. Both go through a UI event queue and skip emitting
 * when the same event is already first in it. The exposed state combines the base state, the
 * current amount and the pending event, and the UI hands a handled event's id back through
 * clearEvent.
 */
package me.greenlight.movemoney.ui.enteramount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isZero
import me.greenlight.common.utils.GLLog
import me.greenlight.dagger.compose.AssistedViewModelFactory
import me.greenlight.movemoney.navArgs
import me.greenlight.movemoney.ui.Key
import me.greenlight.movemoney.ui.amount.Amount
import me.greenlight.movemoney.ui.amount.AmountFormatter
import me.greenlight.movemoney.ui.amount.AmountHolder
import me.greenlight.movemoney.util.formatToUSCurrency
import me.greenlight.movemoney.v3.transfer.TransferMoneyDTO
import me.greenlight.ui.event.UiEventQueue

class EnterAmountViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val uiEventQueue = UiEventQueue()

    private val args: EnterAmountScreenArgs = savedStateHandle.navArgs()

    private val amountHolder = AmountHolder(formatter = AmountFormatter(), initialAmount = Amount.from(args.initialAmount))

    /**
     * The raw "$"-prefixed amount is only the seed value, and the first combine emission replaces
     * it with currency formatting.
     */
    private val _state = MutableStateFlow(
        State(
            pageTitle = args.keypadPageTitle,
            displayAmount = "$${amountHolder.amount.value}",
            buttonCtaText = args.keypadCtaText,
            errorMessage = null,
            disclaimer = args.disclaimer,
            uiEvent = null
        )
    )

    /**
     * The three flows are recombined whenever any one of them emits, and the error message is read
     * again from amountHolder each time. Eager sharing starts collecting as soon as the view model
     * is created.
     */
    val state: StateFlow<State> = combine(
        _state,
        amountHolder.amount,
        uiEventQueue.event
    ) { currentState, amount, event ->
        currentState.copy(
            displayAmount = amount.formatToUSCurrency(),
            errorMessage = getErrorMessage(),
            uiEvent = event as? EnterAmountUiEvent
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, _state.value)

    fun onDoneButtonPressed() {
        // The amount is read before launching, so the zero check uses the value from the moment of
        // the press.
        val amount = amountHolder.amount.value.value
        viewModelScope.launch {
            // A zero amount never finishes the flow and only shakes the display.
            if (amount.isZero()) {
                requestShakeAmountAnimation()
            } else {
                emitUiEvent(EnterAmountUiEvent.EnterAmountFinished(amount))
            }
        }
    }

    fun onKeypadKeyClicked(key: Key) {
        when (key) {
            is Key.Digit -> addAmountDigit(key.num)

            Key.DecimalPoint -> addDecimalPoint()

            Key.Back -> removeLast()
        }
    }

    /**
     * The holder checks the new digit against maxAllowedAmount and reports through a Result. A
     * failure is logged at warn level and shakes the amount.
     */
    private fun addAmountDigit(digit: Int) = viewModelScope.launch {
        amountHolder.addAmountDigit(digit = digit, maxAmount = args.maxAllowedAmount)
            .onFailure {
                GLLog.w(TAG, "Failed to add amount digit: ${it.message ?: ""}")
                requestShakeAmountAnimation()
            }.onSuccess { runHapticsFeedback() }
    }

    private fun addDecimalPoint() = viewModelScope.launch {
        // Decimal-point failures are logged at debug level, not warn level.
        amountHolder.addDecimalPoint(maxAmount = args.maxAllowedAmount)
            .onFailure {
                GLLog.d(TAG, "Failed to add decimal point: ${it.message ?: ""}")
                requestShakeAmountAnimation()
            }.onSuccess { runHapticsFeedback() }
    }

    private fun removeLast() = viewModelScope.launch {
        // A failed removal shakes the display without logging.
        amountHolder.removeLast().onFailure {
            requestShakeAmountAnimation()
        }.onSuccess { runHapticsFeedback() }
    }

    // Skips emitting when the same event is already pending in the queue.
    private suspend fun requestShakeAmountAnimation() {
        // Only the first value of the queue's event flow is checked. A shake that is already
        // pending is not queued again, so repeated bad presses don't stack animations.
        val event = uiEventQueue.event.firstOrNull()

        if (event is EnterAmountUiEvent.ShakeAmountAnimation) return

        emitUiEvent(uiEvent = EnterAmountUiEvent.ShakeAmountAnimation)
    }

    private suspend fun runHapticsFeedback() {
        val event = uiEventQueue.event.firstOrNull()

        if (event is EnterAmountUiEvent.RunHapticsFeedback) return

        emitUiEvent(uiEvent = EnterAmountUiEvent.RunHapticsFeedback)
    }

    private fun getErrorMessage(): String? {
        return when {
            isLessThanMinimum(amountHolder.amount.value) -> args.minLoadLimitErrorMessage
            else -> null
        }
    }

    /**
     * Zero is excluded, so an empty entry shows no error. With a minimum of 10, an amount of 5
     * shows the message, while 0 or 10 shows none.
     */
    private fun isLessThanMinimum(amount: Amount) =
        amount.value > BigDecimal.ZERO && amount.value < args.minAllowedAmount

    private suspend fun emitUiEvent(uiEvent: EnterAmountUiEvent) {
        uiEventQueue.emitEvent(uiEvent = uiEvent)
    }

    /**
     * The clear runs in a coroutine, so callers on the UI side need not suspend.
     */
    fun clearEvent(id: Long) {
        viewModelScope.launch {
            uiEventQueue.clearEvent(id = id)
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory {
        fun create(@Assisted savedStateHandle: SavedStateHandle): EnterAmountViewModel
    }

    data class State(
        val pageTitle: String,
        val displayAmount: String,
        val buttonCtaText: String,
        val errorMessage: String?,
        val disclaimer: TransferMoneyDTO.Disclaimer?,
        val uiEvent: EnterAmountUiEvent?
    )

    companion object {
        private const val TAG = "TransferAmountViewModel"
    }
}
