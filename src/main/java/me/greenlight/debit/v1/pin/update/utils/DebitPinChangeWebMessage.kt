/*
 * Names the integer result codes a PIN change page can post back to the app.
 */
package me.greenlight.debit.v1.pin.update.utils

/**
 * Codes the page can post through [DebitPinChangeJavascriptInterface]
 */
enum class DebitPinChangeWebMessage(val code: Int) {
    SUCCESS(0),
    INVALID_URL(-1),
    TOKEN_EXPIRED_OR_NOT_FOUND(-10),
    TOKEN_INVALIDATED_BY_NEWER(-11),
    GALILEO_SYSTEM_ERROR(-999),
    GALILEO_UNKNOWN_ERROR(-9999),
    UNKNOWN(-100);

    companion object {
        fun fromCode(code: Int): DebitPinChangeWebMessage {
            // Searches every entry in turn, so any unlisted code, such as 5, returns UNKNOWN.
            return values().find { it.code == code } ?: UNKNOWN
        }
    }
}
