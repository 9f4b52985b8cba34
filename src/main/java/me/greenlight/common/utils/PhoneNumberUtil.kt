/*
 * Normalizes and formats phone numbers for display. format calls cleanPhoneNumber, which keeps
 * only digits and passes them through removeLeading1, then hands the result to a mask formatter
 * built from PHONE_FORMAT and PHONE_TEMPLATE. Each step screens out null or empty input with
 * orNullIf before doing any work.
 */
package me.greenlight.common.utils

import me.greenlight.common.extensions.ONE
import me.greenlight.common.extensions.TEN
import me.greenlight.common.extensions.orNullIf
import me.greenlight.common.view.DigitMaskFormatter
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object PhoneNumberUtil {

    const val PHONE_FORMAT = "(###) ###-####"
    const val PHONE_TEMPLATE = "(   )    -    "

    private val digitMaskFormatter = DigitMaskFormatter(PHONE_FORMAT, PHONE_TEMPLATE, false)

    fun format(phoneNumber: String?): String? = phoneNumber.orNullIf { it.isNullOrEmpty() }?.let {
        with(cleanPhoneNumber(it)) { digitMaskFormatter.format(this) }
    }

    fun cleanPhoneNumber(phoneNumber: String?): String? = phoneNumber.orNullIf { it.isNullOrEmpty() }?.let {
        removeLeading1(StringUtils.stripNonNumber(it))
    }

    fun removeLeading1(phoneNumber: String?): String? = phoneNumber.orNullIf { it.isNullOrEmpty() }?.let {
        // The first character is dropped only when it matches Int.ONE's digit and the number is
        // longer than Int.TEN, so a number of exactly that length is kept whole.
        if (it.startsWith(Int.ONE.toString()) && it.length > Int.TEN) {
            it.substring(Int.ONE)
        } else {
            it
        }
    }
}
