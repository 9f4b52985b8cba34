/*
 * Lists the user events the delayed review screen sends to its view model: opening, retry,
 * dashboard click and back press.
 */
package me.greenlight.credit.delayedreview

sealed class CreditDelayedApplicationReviewAction {
    object ViewScreen : CreditDelayedApplicationReviewAction()
    object Retry : CreditDelayedApplicationReviewAction()
    object GoToDashboardClick : CreditDelayedApplicationReviewAction()
    object OnBackPressed : CreditDelayedApplicationReviewAction()
}
