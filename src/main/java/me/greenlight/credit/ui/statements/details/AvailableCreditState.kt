/*
 * Holds the available credit progress value and the formatted limit, spent and remaining amounts.
 */
package me.greenlight.credit.ui.statements.details

data class AvailableCreditState(
    val availableCreditProgress: Float = 0f,
    val limit: String = "",
    val spent: String = "",
    val left: String = "",
)
