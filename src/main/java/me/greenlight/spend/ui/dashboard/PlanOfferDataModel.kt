/*
 * Carries a plan offer's message, amount and display flags; the cashback flag is false unless
 * given.
 */
package me.greenlight.spend.ui.dashboard

data class PlanOfferDataModel(
    val message: String,
    val amount: Int,
    val showOffer: Boolean,
    val showCashback: Boolean = false
)
