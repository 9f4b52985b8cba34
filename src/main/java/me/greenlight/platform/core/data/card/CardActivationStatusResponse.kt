/*
 * Result of the card/{cardId} lookup, reporting whether activation has happened.
 */
package me.greenlight.platform.core.data.card

data class CardActivationStatusResponse(
    val hasBeenActivated: Boolean
)
