/*
 * Checks a string against a list of criteria and reports the first one it fails, or null if it
 * passes them all. Each Criteria subtype defines isValid. Length compares the string's length with
 * a bound. CannotBeEmpty and ValidMMYY build on Length by fixing that bound.
 */
package me.greenlight.debit.ui.cardactivation

import me.greenlight.common.utils.GLLog
import me.greenlight.debit.ui.cardactivation.DebitFieldsValidator.Criteria.Length.LengthType.AT_LEAST
import me.greenlight.debit.ui.cardactivation.DebitFieldsValidator.Criteria.Length.LengthType.AT_MOST
import me.greenlight.debit.ui.cardactivation.DebitFieldsValidator.Criteria.Length.LengthType.EXACTLY
import org.threeten.bp.LocalDateTime

internal object DebitFieldsValidator {

    /**
     * Criteria are tried in argument order and the search stops at the first failure, so
     * validateString("", CannotBeEmpty, ValidMMYY) returns CannotBeEmpty; no criteria means null.
     */
    fun validateString(string: String, vararg criterion: Criteria): Criteria? = criterion.find { !it.isValid(string) }

    sealed class Criteria {

        abstract fun isValid(string: String): Boolean

        open class Length(val length: Int, val type: LengthType = EXACTLY) : Criteria() {

            enum class LengthType { AT_LEAST, AT_MOST, EXACTLY }

            override fun isValid(string: String) = when (type) {
                AT_LEAST -> string.length >= length
                AT_MOST -> string.length <= length
                EXACTLY -> string.length == length
            }
        }

        /**
         * A length of at least one rejects only the empty string, so a string of spaces passes.
         */
        object CannotBeEmpty : Length(1, AT_LEAST)

        // Expiry date as MMYY digits, not earlier than the current month.
        object ValidMMYY : Length(4, EXACTLY) {

            override fun isValid(string: String): Boolean {
                return try {
                    // A failed check throws IllegalStateException, which the catch below turns
                    // into false.
                    check(isDigitsOnlyProper(string) && super.isValid(string))
                    val now = LocalDateTime.now()
                    // The last two digits are offset by 2000, so "00" gives year 2000; the first
                    // two give the month.
                    val year = string.substring(2).toInt() + 2000
                    val month = string.substring(0..1).toInt()
                    // Months outside 1..12 fail; a later year passes for any month, and the
                    // current year passes only from the current month on.
                    month in 1..12 && (year > now.year || (year >= now.year && (year != now.year || month >= now.monthValue)))
                } catch (exception: NumberFormatException) {
                    GLLog.e("DebitFieldsValidator", exception.stackTraceToString())
                    false
                } catch (exception: StringIndexOutOfBoundsException) {
                    GLLog.e("DebitFieldsValidator", exception.stackTraceToString())
                    false
                } catch (exception: IllegalStateException) {
                    GLLog.e("DebitFieldsValidator", exception.stackTraceToString())
                    false
                }
            }
        }
    }

    private fun isDigitsOnlyProper(string: String) = string.filter { it.isDigit() }.length == string.length
}
