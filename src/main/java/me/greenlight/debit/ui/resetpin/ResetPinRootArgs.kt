/*
 * Carries an optional card id and PIN set mode, both defaulting to null.
 */
package me.greenlight.debit.ui.resetpin

data class ResetPinRootArgs(val cardId: String? = null, val pinSetMode: String? = null)
