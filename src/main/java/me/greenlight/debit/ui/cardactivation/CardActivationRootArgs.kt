/*
 * Holds an optional card id, which defaults to null when omitted.
 */
package me.greenlight.debit.ui.cardactivation

data class CardActivationRootArgs(
    val cardId: String? = null
)
