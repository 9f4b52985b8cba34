/*
 * Holds a click action whose invoke does nothing.
 */
package me.greenlight.fundingsources.ui.landingpage

/**
 * Passed as the fourth card's action.
 */
object FundingSourceCardAction4 : Function0<Unit> {
    override fun invoke() {}
}
