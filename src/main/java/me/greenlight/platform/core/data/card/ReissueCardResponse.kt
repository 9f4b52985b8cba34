/*
 * Holds a card plus a message; with no annotations, Gson uses the property names as JSON keys.
 */
package me.greenlight.platform.core.data.card

data class ReissueCardResponse(
    val card: Card,
    val message: String
) {
    companion object
}
