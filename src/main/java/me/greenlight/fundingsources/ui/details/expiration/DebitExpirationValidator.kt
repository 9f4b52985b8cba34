/*
 * Checks a typed card expiration against today's date and returns an error message, or null when
 * it is valid. validateExpiration strips non-digits and keeps at most the first four digits. The
 * helpers split those into month and year, which are compared with the current month and two-digit
 * year.
 */
package me.greenlight.fundingsources.ui.details.expiration

import me.greenlight.fundingsources.R
import me.greenlight.fundingsources.util.FieldValidationErrorMessage
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class DebitExpirationValidator {
    fun validateExpiration(expiration: String): FieldValidationErrorMessage? {
        val invalidFeedback = FieldValidationErrorMessage(R.string.debit_expiration_screen_field_error)

        val cleanedInput = getFilteredExpiration(expiration)
        // confirm the input is at least the expected length
        val filteredExpiration = if (cleanedInput.length >= EXPECTED_DATE_LENGTH) {
            // Extra digits are dropped, so "12/2025" becomes "122025", then "1220": month 12, year
            // 20.
            cleanedInput.substring(0..3)
        } else {
            cleanedInput
        }
        // Fewer than four digits, such as "1/25" giving "125", is rejected before parsing.
        if (filteredExpiration.length < EXPECTED_DATE_LENGTH){
            return invalidFeedback
        }

        val inputMonth = getInputMonth(filteredExpiration)
        val inputYear = getInputYear(filteredExpiration)

        val todayMonth = LocalDate.now().format(DateTimeFormatter.ofPattern("MM")).toInt()
        // Both values come from two-digit patterns, so year comparisons only use the last two
        // digits.
        val todayYear = LocalDate.now().format(DateTimeFormatter.ofPattern("yy")).toInt()

        when {
            //month must be between 1 and 12
            inputMonth < 1 || inputMonth > MAX_MONTH -> {
                return invalidFeedback
            }
            //year can't be before this year
            inputYear < todayYear -> {
                return invalidFeedback
            }
            //year can be now, but month must be after this month
            inputYear == todayYear && inputMonth <= todayMonth -> {
                return invalidFeedback
            }
        }

        return null
    }

    // Extract numerical values from String input
    fun getFilteredExpiration(expiration: String): String {
        return expiration.replace("[^0-9]".toRegex(), "")
    }

    fun getInputMonth(expiration: String): Int {
        // This needs at least two characters, and shorter input throws.
        return expiration.substring(0, 2).toInt()
    }

    fun getInputYear(expiration: String): Int {
        return expiration.substring(2, 4).toInt()
    }

    companion object {
        private const val EXPECTED_DATE_LENGTH = 4
        private const val MAX_MONTH = 12
    }
}
