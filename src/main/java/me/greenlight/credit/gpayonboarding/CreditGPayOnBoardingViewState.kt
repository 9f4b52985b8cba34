/*
 * The screen has no changing state, so its view state is a single object with no fields.
 */
package me.greenlight.credit.gpayonboarding

object CreditGPayOnBoardingViewState
