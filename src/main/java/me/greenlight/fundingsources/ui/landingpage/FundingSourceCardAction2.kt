/*
 * Holds a click action whose invoke does nothing.
 */
package me.greenlight.fundingsources.ui.landingpage

/**
 * Passed as the second card's action.
 */
object FundingSourceCardAction2 : Function0<Unit> {
    override fun invoke() {}
}
