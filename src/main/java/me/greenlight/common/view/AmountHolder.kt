/*
 * Holds the amount being entered in a state flow that observers read. Each edit method asks
 * AmountFormatter for the new value and stores it only on success. Failures are returned rather
 * than thrown and leave the stored amount unchanged.
 */
package me.greenlight.common.view

import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AmountHolder internal constructor(
    private val formatter: AmountFormatter,
    initialAmount: Amount,
) {

    private val _amount = MutableStateFlow(initialAmount)
    val amount = _amount as StateFlow<Amount>

    /**
     * digitToChar throws IllegalArgumentException for a digit outside 0 to 9, and that exception
     * is not wrapped in the returned Result.
     */
    fun addAmountDigit(digit: Int, maxAmount: BigDecimal): Result<Unit> {
        val result = formatter.addCharacter(_amount.value, maxAmount, digit.digitToChar())
        // The formatter's exception, such as LimitReachedException, is passed through to the
        // caller.
        if (result.isFailure) {
            return Result.failure(
                result.exceptionOrNull() ?: Exception("Couldn't add digit $digit to amount")
            )
        }
        result.onSuccess { newAmount ->
            _amount.update { newAmount }
        }
        return Result.success(Unit)
    }

    fun addDecimalPoint(maxAmount: BigDecimal): Result<Unit> {
        val result = formatter.addCharacter(_amount.value, maxAmount, '.')
        if (result.isFailure) {
            return Result.failure(
                result.exceptionOrNull() ?: Exception("Couldn't add decimal point to amount")
            )
        }
        result.onSuccess { newAmount ->
            _amount.update { newAmount }
        }
        return Result.success(Unit)
    }

    fun removeLast(): Result<Unit> {
        val result = formatter.removeLast(_amount.value)
        if (result.isFailure) {
            return Result.failure(
                result.exceptionOrNull() ?: Exception("Couldn't remove last char from amount")
            )
        }
        result.onSuccess { newAmount ->
            _amount.update { newAmount }
        }
        return Result.success(Unit)
    }

    /**
     * Unlike the keypad edits, this checks only the limit, not the two-decimal scale, and raw
     * becomes the value's toString text.
     */
    fun set(
        amount: BigDecimal,
        maxAmount: BigDecimal, // prevent setting to an amount that exceeds the max amount.
    ): Result<Unit> {
        return if (amount > maxAmount) {
            Result.failure(
                AmountFormatter.LimitReachedException(amount, maxAmount)
            )
        } else {
            _amount.update { Amount.from(amount) }
            Result.success(Unit)
        }
    }

    fun clear(): Result<Unit> {
        // Resets raw to "0", so the next digit replaces it instead of following a zero.
        _amount.update { Amount.from(BigDecimal.ZERO) }
        return Result.success(Unit)
    }
}
