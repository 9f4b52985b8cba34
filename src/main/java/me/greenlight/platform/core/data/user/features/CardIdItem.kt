/*
 * One element of BrazeEligibilityResponse, holding only the id of a returned card.
 */
package me.greenlight.platform.core.data.user.features

data class CardIdItem(
    val cardId: String,
)
