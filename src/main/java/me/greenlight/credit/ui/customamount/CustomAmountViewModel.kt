/*
 * Runs a custom amount entry screen. Keypad input goes to a shared AmountHolder, capped by a max
 * amount taken from the screen arguments, and each success or failure of an edit becomes a haptics
 * or shake event. The exposed state merges the local text state, the holder's current amount and
 * the pending event from uiEventQueue, so a change in any of the three produces a new state. The
 * keypad methods read the max amount argument again on every call instead of caching it.
 */
package me.greenlight.credit.ui.customamount

import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.common.extensions.isZero
import me.greenlight.common.utils.GLLog
import me.greenlight.common.view.AmountHolder
import me.greenlight.credit.R
import me.greenlight.credit.ui.viewmodel.CreditViewModel
import me.greenlight.platform.arch.ResourceProvider

class CustomAmountViewModel @Inject constructor(
    private val amountHolder: AmountHolder,
    private val resourceProvider: ResourceProvider,
) : CreditViewModel() {

    private val _uiState = MutableStateFlow(CustomAmountViewState())
    /**
     * The amount text is a dollar sign put before the raw holder value, not passed through
     * formatToUSCurrency like the max label. A queued event that is not a CustomAmountEvent maps
     * to null. Eager sharing starts the combine when the view model is created, with the plain
     * local state as the value until the first combination.
     */
    val state: StateFlow<CustomAmountViewState> = combine(_uiState, amountHolder.amount, uiEventQueue.event) { currentState, amount, event ->
        currentState.copy(
            amount = "$${amount.value}",
            uiEvent = event as? CustomAmountEvent,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        _uiState.value,
    )

    override fun onArgumentsInitialized() {
        // Each text argument is optional and falls back to a string resource when absent.
        val navBarTitle = optionalArgument(ARG_KEY_NAV_BAR_TITLE) as String?
            ?: resourceProvider.getString(R.string.custom_amount_nav_bar_title)
        val title = optionalArgument(ARG_KEY_TITLE) as String?
            ?: resourceProvider.getString(R.string.custom_amount_title)
        val subtitle = optionalArgument(ARG_KEY_SUBTITLE) as String?
            ?: resourceProvider.getString(R.string.custom_amount_subtitle)
        val actionLabel = optionalArgument(ARG_KEY_ACTION_LABEL) as String?
            ?: resourceProvider.getString(R.string.custom_amount_action_label)

        val initialAmount = optionalArgument(ARG_KEY_AMOUNT) as BigDecimal?
        val maxAmount = BigDecimal(requireArgument(ARG_KEY_MAX_AMOUNT) as Double)
        // The holder is seeded only when an initial amount is passed; otherwise it keeps whatever
        // amount it already holds.
        if (initialAmount != null) {
            amountHolder.set(initialAmount, maxAmount)
        }
        _uiState.update { currentState ->
            currentState.copy(
                navBarTitle = navBarTitle,
                title = title,
                subtitle = subtitle,
                actionLabel = actionLabel,
                maxAmountLabel = resourceProvider.getString(
                    R.string.custom_amount_max_amount_label,
                    maxAmount.formatToUSCurrency(),
                ),
            )
        }
    }

    fun handleActionClick() {
        // The amount is read before the launch, so the check and the selected value reflect the
        // moment of the click.
        val currentAmount = amountHolder.amount.value.value
        viewModelScope.launch {
            // A zero amount cannot be confirmed, so the shake animation is requested instead of a
            // selection event.
            if (currentAmount.isZero()) {
                requestShakeAmountAnimation()
            } else {
                emitUiEvent(CustomAmountEvent.AmountSelected(currentAmount))
            }
        }
    }

    fun addAmountDigit(digit: Int) {
        viewModelScope.launch {
            // The max amount is passed on every keystroke so the holder can reject a digit that
            // would exceed it. Rejection triggers a shake and acceptance triggers haptics.
            amountHolder.addAmountDigit(
                digit,
                BigDecimal(requireArgument(ARG_KEY_MAX_AMOUNT) as Double),
            ).onFailure { error ->
                GLLog.d(TAG, "Failed to add amount digit: ${error.message ?: ""}")
                requestShakeAmountAnimation()
            }.onSuccess {
                runHapticsFeedback()
            }
        }
    }

    fun addDecimalPoint() {
        viewModelScope.launch {
            // The decimal point follows the same rule, and the holder reports a failure when it
            // refuses the point.
            amountHolder.addDecimalPoint(
                BigDecimal(requireArgument(ARG_KEY_MAX_AMOUNT) as Double),
            ).onFailure { error ->
                GLLog.d(TAG, "Failed to add decimal point: ${error.message ?: ""}")
                requestShakeAmountAnimation()
            }.onSuccess {
                runHapticsFeedback()
            }
        }
    }

    fun removeLast() {
        viewModelScope.launch {
            // Removal needs no max amount. A failure reported by the holder still leads to a
            // shake.
            amountHolder.removeLast()
                .onFailure {
                    requestShakeAmountAnimation()
                }.onSuccess {
                    runHapticsFeedback()
                }
        }
    }

    // Skips the event if the same one is already pending in the queue.
    private suspend fun requestShakeAmountAnimation() {
        if (uiEventQueue.event.firstOrNull() !is CustomAmountEvent.ShakeAmountAnimation) {
            emitUiEvent(CustomAmountEvent.ShakeAmountAnimation)
        }
    }

    private suspend fun runHapticsFeedback() {
        // This uses the same duplicate check as the shake request, so repeated fast keystrokes do
        // not stack haptics events.
        if (uiEventQueue.event.firstOrNull() !is CustomAmountEvent.RunHapticsFeedback) {
            emitUiEvent(CustomAmountEvent.RunHapticsFeedback)
        }
    }

    companion object {
        private const val TAG = "CustomAmountFragment"
        /**
         * These argument keys must match the keys under which the caller stores the screen
         * arguments. Only the max amount key is required.
         */
        private const val ARG_KEY_NAV_BAR_TITLE = "CustomAmountFragment.NAV_BAR_TITLE"
        private const val ARG_KEY_TITLE = "CustomAmountFragment.TITLE"
        private const val ARG_KEY_SUBTITLE = "CustomAmountFragment.SUBTITLE"
        private const val ARG_KEY_ACTION_LABEL = "CustomAmountFragment.ACTION_LABEL"
        private const val ARG_KEY_AMOUNT = "CustomAmountFragment.ARG_KEY_AMOUNT"
        private const val ARG_KEY_MAX_AMOUNT = "CustomAmountFragment.MAX_AMOUNT"
    }
}
