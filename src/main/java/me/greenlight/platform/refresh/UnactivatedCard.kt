/*
 * Holds a card with its owner's first name, pronoun and action resource id.
 */
package me.greenlight.platform.refresh

import me.greenlight.platform.core.data.card.Card

data class UnactivatedCard(
    val cardOwnerFirstName: String,
    val cardOwnerPronoun: String,
    val card: Card,
    val actionResourceId: String
)
