/*
 * Defines the single navigation effect that the review details view model can emit.
 */
package me.greenlight.credit.cardholderdetails

internal sealed class CreditReviewDetailsSideEffect {

    object NavigateToCreditTerms : CreditReviewDetailsSideEffect()
}
