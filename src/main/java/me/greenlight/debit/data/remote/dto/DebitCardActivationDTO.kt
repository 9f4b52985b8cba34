/*
 * Carries a card's CVV and expiration date, with the date read from and written to the JSON key
 * expiration_date.
 */
package me.greenlight.debit.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DebitCardActivationDTO(
    val cvv: String,
    @SerialName("expiration_date")
    val expirationDate: String
)
