/*
 * Describes an ordered card's id, type, number, state and shipped date, each declared non-null.
 */
package me.greenlight.api.next.data.api.v1.response

import java.util.Date

data class OrderCardResponse(
    val id: Int,
    val type: String,
    val cardNumber: String,
    val state: String,
    val shippedDate: Date
)
