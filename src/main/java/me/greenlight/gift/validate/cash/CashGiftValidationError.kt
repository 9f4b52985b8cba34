/*
 * Throwable for validation failures; its text lives only in errorMessage, since the superclass is
 * built without a message.
 */
package me.greenlight.gift.validate.cash

data class CashGiftValidationError(
    val errorMessage: String
) :
    Throwable()
