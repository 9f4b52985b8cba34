/*
 * Wraps a single message string, the only field this response carries.
 */
package me.greenlight.api.next.data.api.v2.reponse.movefunds

data class MoveFundsMessageResponse(
    val message: String
)
