/*
 * Holds the nullable texts shown in an insufficient-funds alert.
 */
package me.greenlight.app.refresh.movemoney.util

data class InsufficientFundsDataModel(
    val title: String? = null,
    val body: String? = null,
    val subtitle_one: String? = null,
    val subtitle_two: String? = null
)
