/*
 * Holds an empty view state, since this screen renders nothing dynamic.
 */
package me.greenlight.credit.cardholderdetails

internal class CreditReviewDetailsViewState
