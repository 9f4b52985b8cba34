/*
 * User intents for the review screen; ViewScreen and Retry trigger the same reload.
 */
package me.greenlight.credit.reviewapplication

sealed class CreditReviewApplicationAction {
    object ViewScreen : CreditReviewApplicationAction()
    object Retry : CreditReviewApplicationAction()
    object ClickSubmit : CreditReviewApplicationAction()
}
