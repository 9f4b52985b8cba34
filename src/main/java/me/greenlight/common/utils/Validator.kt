/*
 * Stateless checks for user-entered email, password, phone, date of birth and ZIP code. Each
 * returns false for null or empty input before any further check, and none throws for unparsable
 * input.
 */
package me.greenlight.common.utils

import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Pattern
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoUnit

@ExcludeFromGeneratedCoverageReport
object Validator {

    /**
     * The lookaheads require at least eight characters containing at least one ASCII letter and at
     * least one digit.
     */
    private val passwordPattern = Pattern.compile("^.*(?=.{8,})(?=.*[a-zA-Z])(?=.*[0-9]).*$")
    private const val dateFormatPattern = "MM/dd/yyyy"

    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean {
        if (email.isNullOrEmpty()) {
            return false
        }

        // Require an '@' before applying the email pattern
        return if (email.toString().contains("@")) {
            // The plain '@' check runs first, and the platform email pattern makes the final
            // decision.
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        } else {
            false
        }
    }

    fun isValidPassword(password: CharSequence?): Boolean =
            when {
                password.isNullOrEmpty() -> false
                else -> passwordPattern.matcher(password).matches()
            }

    fun isValidPhone(phoneNumber: String?): Boolean {
            if (phoneNumber.isNullOrEmpty()) {
            return false
        }

        // Keep only the part before an 'x' extension marker
        val phoneNoExt = StringUtils.stripNonNumber(phoneNumber.substringBefore("x")) ?: ""

        if (TextUtils.isEmpty(phoneNoExt)) {
            return false
        }

        return phoneNoExt.length >= 10
    }

    fun hasAgeRequirement(dob: CharSequence?, minimumAge: Int): Boolean {
        if (dob.isNullOrEmpty()) {
            return false
        }

        return try {
            // dateFormatPattern expects month/day/year; any text that does not parse with it is
            // caught below and counts as failing.
            val dateFormatter = DateTimeFormatter.ofPattern(dateFormatPattern)
            val birthDate = LocalDate.from(LocalDate.parse(dob, dateFormatter))
            val today = LocalDate.now()
            // ChronoUnit.YEARS counts only completed years, so someone whose birthday is still a
            // day away is counted a year younger.
            birthDate.until(today, ChronoUnit.YEARS) >= minimumAge
        } catch (e: DateTimeParseException) {
            false
        }
    }

    fun isValidZipCode(zipcode: String?): Boolean {
        if (zipcode.isNullOrEmpty()) {
            return false
        }
        // Only the length after removing hyphens is checked, so "12345-6789" gives 9 and passes,
        // as does a 5-character entry.
        val zipCodeLength = zipcode.replace("-", "").length
        return !(zipCodeLength != 5 && zipCodeLength != 9)
    }
}
