/*
 * Holds a click action whose invoke does nothing.
 */
package me.greenlight.fundingsources.ui.landingpage

/**
 * Passed as the third card's action.
 */
object FundingSourceCardAction3 : Function0<Unit> {
    override fun invoke() {}
}
