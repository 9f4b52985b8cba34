/*
 * Maps integer result codes to named outcomes, where zero is success and the negative codes are
 * errors.
 */
package me.greenlight.debit.data.remote.dto

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Suppress("MagicNumber")
enum class DebitPinChangeWebMessage(
    val code: Int
) {
    SUCCESS(0),
    INVALID_URL(-1),
    TOKEN_EXPIRED_OR_NOT_FOUND(-10),
    TOKEN_INVALIDATED_BY_NEWER(-11),
    GALILEO_SYSTEM_ERROR(-999),
    GALILEO_UNKNOWN_ERROR(-9999),
    UNKNOWN(-100),
    ;

    companion object {
        /**
         * Any code that is not listed, such as 5, yields UNKNOWN, and code -100 also maps to
         * UNKNOWN.
         */
        fun fromCode(code: Int): DebitPinChangeWebMessage = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
