/*
 * Keeps the amount being entered in a state flow and applies keypad actions to it through the
 * formatter. Each action reads the current value, asks the formatter for an edited copy, and
 * publishes that copy only on success, so a refused keystroke leaves the observed amount
 * unchanged. Failures go back to the caller as a `Result` that carries the formatter's exception.
 */
package me.greenlight.movemoney.ui.amount

import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AmountHolder(
    private val formatter: AmountFormatter,
    initialAmount: Amount,
) {
    /**
     * Only this class writes the flow; outside code gets the read-only `amount` view, so every
     * change passes through these methods.
     */
    private val _amount = MutableStateFlow(initialAmount)
    val amount: StateFlow<Amount> = _amount

    fun addAmountDigit(digit: Int, maxAmount: BigDecimal): Result<Unit> {
        // `digitToChar` maps 0 to 9 onto '0' to '9'; a value outside that range throws instead of
        // returning a failure.
        val result = formatter.addCharacter(_amount.value, maxAmount, digit.digitToChar())
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull() ?: Exception("Couldn't add digit $digit to amount"))
        }
        if (result.isSuccess) {
            // The lambda ignores the value it is given and stores the amount that was already
            // computed from the earlier read.
            _amount.update { result.getOrThrow() }
        }
        return Result.success(Unit)
    }

    fun addDecimalPoint(maxAmount: BigDecimal): Result<Unit> {
        val result = formatter.addCharacter(_amount.value, maxAmount, '.')
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull() ?: Exception("Couldn't add decimal point to amount"))
        }
        if (result.isSuccess) {
            _amount.update { result.getOrThrow() }
        }
        return Result.success(Unit)
    }

    fun removeLast(): Result<Unit> {
        val result = formatter.removeLast(_amount.value)
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull() ?: Exception("Couldn't remove last char from amount"))
        }
        if (result.isSuccess) {
            _amount.update { result.getOrThrow() }
        }
        return Result.success(Unit)
    }

    fun clear(): Result<Unit> {
        // Resetting to an amount with raw text "0" means the next digit replaces it instead of
        // being appended.
        _amount.update { Amount.from(BigDecimal.ZERO) }
        return Result.success(Unit)
    }
}
