/*
 * Holds a click action whose invoke does nothing.
 */
package me.greenlight.fundingsources.ui.landingpage

/**
 * Passed as the fifth card's action.
 */
object FundingSourceCardAction5 : Function0<Unit> {
    override fun invoke() {}
}
