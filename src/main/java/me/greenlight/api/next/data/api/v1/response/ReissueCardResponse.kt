/*
 * Pairs the reissued Card with a message; the JSON keys match the property names.
 */
package me.greenlight.api.next.data.api.v1.response

import me.greenlight.api.v1.model.Card

data class ReissueCardResponse(
    val card: Card,
    val message: String
)
