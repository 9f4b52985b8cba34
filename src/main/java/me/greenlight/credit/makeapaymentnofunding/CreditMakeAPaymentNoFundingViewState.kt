/*
 * Screen state as one fieldless object, so it never changes.
 */
package me.greenlight.credit.makeapaymentnofunding

object CreditMakeAPaymentNoFundingViewState
