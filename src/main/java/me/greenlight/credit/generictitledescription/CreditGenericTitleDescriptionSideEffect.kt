/*
 * Side-effect type with no data, used by this screen's view model and fragment.
 */
package me.greenlight.credit.generictitledescription

object CreditGenericTitleDescriptionSideEffect
