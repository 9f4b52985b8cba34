/*
 * Edits an amount's typed text one keystroke at a time by appending a digit or point, or by
 * dropping the last character, then parses the result again. Each edit returns a new `Amount` or a
 * failure and leaves the input untouched.
 */
package me.greenlight.movemoney.ui.amount

import java.math.BigDecimal

class AmountFormatter {

    fun addCharacter(amount: Amount, maxAmount: BigDecimal, character: Char): Result<Amount> {
        // Replacing a lone "0" turns typing 5 onto "0" into "5" rather than "05"; a point typed
        // after "0" still appends, giving "0.".
        val newDigitAmountRaw = if (character.isDigit() && amount.raw == "0") {
            // ignore leading 0
            character.toString()
        } else {
            amount.raw + character
        }

        // Text that does not parse, such as a second point in "1.5.", returns the parse exception
        // as the failure.
        val newAmount = try {
            BigDecimal(newDigitAmountRaw)
        } catch (e: Exception) {
            return Result.failure(e)
        }

        if (newAmount > maxAmount) {
            return Result.failure(LimitReachedException(newAmount, maxAmount))
        }

        // Scale counts the digits after the point, so "1.23" passes while "1.234" has scale 3 and
        // is refused.
        if (newAmount.scale() > MAX_SCALE) {
            return Result.failure(MaxScaleReachedException())
        }

        return Result.success(
            Amount(
                raw = newDigitAmountRaw,
                value = newAmount,
            ),
        )
    }

    fun removeLast(amount: Amount): Result<Amount> {
        // A single nonzero character such as "7" becomes 0 here instead of the empty string, which
        // `BigDecimal` cannot parse.
        if (amount.raw.length == 1 && amount.value != BigDecimal.ZERO) {
            return Result.success(Amount.from(BigDecimal.ZERO))
        }

        // The typed text is kept as is, so removing from "1.2" gives "1." and the point stays on
        // screen.
        val newRawAmount = amount.raw.dropLast(1)
        val newAmount = try {
            BigDecimal(newRawAmount)
        } catch (e: Exception) {
            return Result.failure(e)
        }
        return Result.success(
            Amount(
                raw = newRawAmount,
                value = newAmount,
            ),
        )
    }

    data class LimitReachedException(val amount: BigDecimal, val limit: BigDecimal) : Exception()
    class MaxScaleReachedException : Exception()

    companion object {
        private const val MAX_SCALE = 2
    }
}
