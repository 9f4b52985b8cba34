/*
 * Holds reset PIN screen arguments; constructing it with a null cardId throws
 * IllegalArgumentException.
 */
package me.greenlight.debit.ui.resetpin

data class ResetPinScreenArgs(val cardId: String?, val activationResult: String?, val referrer: String?, val pinSetMode: String?) { init { requireNotNull(cardId) { "Pin reset cannot be performed without a valid card id" } } }
