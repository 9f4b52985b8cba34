/*
 * Wraps an optional card count that stays null unless set.
 */
package me.greenlight.credit.home.settings

data class MultipleCardsLockState(
    val numberOfCards: Int? = null,
)
