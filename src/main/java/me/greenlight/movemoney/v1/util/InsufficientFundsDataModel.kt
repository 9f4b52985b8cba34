/*
 * Holds four optional strings for an insufficient-funds alert, each defaulting to null.
 */
package me.greenlight.movemoney.v1.util

data class InsufficientFundsDataModel(
    val title: String? = null,
    val body: String? = null,
    val subtitle_one: String? = null,
    val subtitle_two: String? = null,
)
