/*
 * Holds the settings of one round-up: card, destination and active flag.
 */
package me.greenlight.save.ui.roundups

data class RoundUpConfiguration(
    val title: String,
    val cardId: Int,
    val destinationId: String,
    val destinationType: String,
    val isActive: Boolean
)
