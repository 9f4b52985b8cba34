/*
 * Activation request body carrying the card's last four digits and its expiration.
 */
package me.greenlight.platform.core.data.credit.card

data class CreditActiveCardRequest(
    val lastFour: String,
    val expiration: String
)
