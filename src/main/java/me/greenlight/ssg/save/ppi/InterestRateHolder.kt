/*
 * Exposes the current interest rate as a StateFlow and updates it from typed text. The text is
 * published only when parsing succeeds; otherwise the previous rate stays.
 */
package me.greenlight.ssg.save.ppi

import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class InterestRateHolder(
    initial: InterestRate,
) {
    class MaxRateReachedException(

    ) : Exception()

    private val _interestRate = MutableStateFlow<InterestRate>(
        value = initial
    )
    val interestRate: StateFlow<InterestRate> = _interestRate

    fun set(
        inputValue: String
    ): Result<Unit> {
        return parseRate(value = inputValue)
            .onSuccess { rate ->
                _interestRate.update { rate }
            }.onFailure {
                // Returns early from set with the parse error; on success, map turns the result
                // into Unit.
                return Result.failure(it)
            }.map {  }
    }

    private fun parseRate(
        value: String,
    ): Result<InterestRate> {
        // Empty or "." input counts as zero but keeps its raw text, so a half-typed entry stays in
        // the field.
        return if (value.isEmpty() || value == ".") {
            Result.success(
                InterestRate(
                    raw = value,
                    value = BigDecimal.ZERO,
                )
            )
        } else {
            // Text that is not a number, such as "1.2.3", makes the constructor throw and is
            // returned as a failure.
            val decimal = try {
                BigDecimal(value)
            } catch (e: Exception) {
                return Result.failure(e)
            }

            // Scale is the count of fraction digits: "4.25" has 2 and passes, "4.255" has 3 and
            // fails.
            if (decimal.scale() > 2) {
                Result.failure(MaxRateReachedException())
            } else {
                Result.success(InterestRate(raw = value, value = decimal))
            }
        }
    }
}
