/*
 * Holds a click action whose invoke does nothing.
 */
package me.greenlight.fundingsources.ui.landingpage

/**
 * Passed as the first card's action.
 */
object FundingSourceCardAction1 : Function0<Unit> {
    override fun invoke() {}
}
