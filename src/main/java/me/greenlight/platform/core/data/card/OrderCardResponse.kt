/*
 * Card order result; the property names double as the JSON keys.
 */
package me.greenlight.platform.core.data.card

import java.util.Date

data class OrderCardResponse(
    val id: Int,
    val type: String,
    val cardNumber: String,
    val state: String,
    val shippedDate: Date
)
