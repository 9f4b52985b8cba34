/*
 * Turns user actions into view state and one-shot side effects for the custom amount screen. Each
 * OnSetCurrentValue recomputes the error flag and the confirm-button flag.
 * FinishSettingCustomAmount goes ahead only when the latest state has the button enabled, so a
 * valid value must be set first. The parsed amount is then passed to the overridable
 * handleFinishSettingCustomAmount.
 */
package me.greenlight.credit.customamount

import javax.inject.Inject

import me.greenlight.common.extensions.getUnmasked
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

open class CreditCustomAmountViewModel @Inject constructor(schedulersProvider: SchedulersProvider) : MVIViewModel<CreditCustomAmountUserAction, CreditCustomAmountViewState, CreditCustomAmountSideEffect>(CreditCustomAmountViewState(), schedulersProvider) {

    override fun handleUserAction(action: CreditCustomAmountUserAction, currentState: CreditCustomAmountViewState) {
        when (action) {
            is CreditCustomAmountUserAction.FinishSettingCustomAmount -> {
                // The initial state has the button disabled, so a submission made before any valid
                // value is set is dropped.
                if (!currentState.isConfirmButtonEnabled) return

                val number = action.amountText.getUnmasked().toDoubleOrNull() ?: 0.0
                // Text that cannot be parsed becomes 0.0, and the result is divided by 100, so
                // unmasked text 1234 gives 12.34.
                handleFinishSettingCustomAmount(number / 100.0)
            }
            is CreditCustomAmountUserAction.OnSetCurrentValue -> updateState {
                val noCurrentAmount = action.currentValue == 0.0
                // 25000.0 is the upper redemption limit
                val hasInsufficientAmount = action.currentValue > action.maxValue || action.currentValue > 25000.0
                // A zero value clears both flags, so neither the error nor the button shows. For
                // example, 30000 with a max of 50000 is above 25000, so the error shows and the
                // button stays disabled.
                val showError = !noCurrentAmount && hasInsufficientAmount
                val showButton = !noCurrentAmount && !hasInsufficientAmount
                copy(
                        showErrorMessage = showError,
                        isConfirmButtonEnabled = showButton)
            }
            CreditCustomAmountUserAction.ClickOnEditText -> emitSideEffect(CreditCustomAmountSideEffect.ForceLastSelection)
            else -> {
            }
        }
    }

    /**
     * Subclasses may override this to change what happens with the final amount. By default the
     * screen closes with the amount as its result.
     */
    protected open fun handleFinishSettingCustomAmount(amount: Double) {
        emitSideEffect(CreditCustomAmountSideEffect.CloseScreenWithResult(amount))
    }
}
