/*
 * Pairs an updated card with a message; the empty companion gives companion extension functions a
 * target.
 */
package me.greenlight.platform.core.data.card

data class CardUpdateResponse(val card: Card, val message: String = "") {
    companion object
}
