/*
 * User-action type with no data; the view model ignores every action it receives.
 */
package me.greenlight.credit.generictitledescription

object CreditGenericTitleDescriptionUserAction
