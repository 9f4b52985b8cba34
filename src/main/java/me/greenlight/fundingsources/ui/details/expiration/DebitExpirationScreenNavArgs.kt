/*
 * Holds the financialInstrumentId string passed when navigating to this screen.
 */
package me.greenlight.fundingsources.ui.details.expiration

data class DebitExpirationScreenNavArgs(
    val financialInstrumentId: String
)
