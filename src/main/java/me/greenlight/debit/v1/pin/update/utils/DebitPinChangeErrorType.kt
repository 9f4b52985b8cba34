package me.greenlight.debit.v1.pin.update.utils

/**
 * Enum that represents type of error
 */
enum class DebitPinChangeErrorType {
    ACTIVATE_CARD_ERROR,
    RELOADABLE_ERROR
}
