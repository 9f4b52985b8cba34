/*
 * Screen states: Initial until viewed, ShowLoading while fetching, Idle with the fetched
 * disclaimer, or a full-screen error.
 */
package me.greenlight.credit.reviewapplication

sealed class CreditReviewApplicationState {
    object Initial : CreditReviewApplicationState()
    object ShowLoading : CreditReviewApplicationState()
    data class Idle(val disclaimer: String) : CreditReviewApplicationState()
    object ShowFullScreenError : CreditReviewApplicationState()
}
