/*
 * Applies one keypad edit at a time to an Amount. It re-parses the edited text with BigDecimal and
 * returns a Result instead of throwing, so a failure leaves the caller's amount as it was.
 */
package me.greenlight.common.view

import java.math.BigDecimal

/**
 * Handles formatting an [Amount] with added characters. See [addCharacter] and [removeLast].
 */
class AmountFormatter {

    fun addCharacter(amount: Amount, maxAmount: BigDecimal, character: Char): Result<Amount> {
        // A digit replaces a lone leading zero, so "0" plus '5' gives "5", not "05". A decimal
        // point is appended instead, giving "0.".
        val amountStringWithNewChar = if (character.isDigit() && amount.raw == "0") {
            character.toString()
        } else {
            (amount.raw + character)
        }
        // Text that does not parse, such as "1.2." after a second point, returns the parse
        // exception.
        val amountWithNewChar = try {
            BigDecimal(amountStringWithNewChar)
        } catch (exception: Exception) {
            return Result.failure(exception)
        }
        if (amountWithNewChar > maxAmount) {
            return Result.failure(LimitReachedException(amountWithNewChar, maxAmount))
        }
        // This is checked after the limit, so "1.234" fails with MaxScaleReachedException because
        // its scale of 3 exceeds 2.
        if (amountWithNewChar.scale() > MAX_SCALE) {
            return Result.failure(MaxScaleReachedException())
        }
        return Result.success(
            Amount(
                raw = amountStringWithNewChar,
                value = amountWithNewChar,
            )
        )
    }

    fun removeLast(amount: Amount): Result<Amount> {
        // A single non-zero character resets the amount to zero with raw "0". Removing from "0"
        // itself leaves empty text, which fails to parse.
        if (amount.raw.length == 1 && amount.value != BigDecimal.ZERO) {
            return Result.success(Amount.from(BigDecimal.ZERO))
        }
        val amountStringWithRemovedChar = amount.raw.dropLast(1)
        val amountWithRemovedChar = try {
            BigDecimal(amountStringWithRemovedChar)
        } catch (exception: Exception) {
            return Result.failure(exception)
        }

        return Result.success(
            Amount(
                raw = amountStringWithRemovedChar,
                value = amountWithRemovedChar,
            )
        )
    }

    data class LimitReachedException(val amount: BigDecimal, val limit: BigDecimal) : Exception()

    class MaxScaleReachedException : Exception()

    companion object {

        private const val MAX_SCALE = 2
    }
}
