/*
 * Declares the three user actions that the review details screen sends to its view model.
 */
package me.greenlight.credit.cardholderdetails

internal sealed class CreditReviewDetailsAction {

    object ViewScreen : CreditReviewDetailsAction()
    object ClickNext : CreditReviewDetailsAction()
    object CreditReviewDetailsBackPressed : CreditReviewDetailsAction()
}
