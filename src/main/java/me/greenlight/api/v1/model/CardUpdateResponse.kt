/*
 * Pairs a card with a message that can be left out.
 */
package me.greenlight.api.v1.model

data class CardUpdateResponse(
    val card: Card,
    val message: String = ""
)
