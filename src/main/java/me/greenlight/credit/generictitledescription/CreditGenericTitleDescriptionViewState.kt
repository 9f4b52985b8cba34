/*
 * View state with no data; the fragment's render ignores it.
 */
package me.greenlight.credit.generictitledescription

object CreditGenericTitleDescriptionViewState
