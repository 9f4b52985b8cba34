package me.greenlight.credit.delayedreview

// State for the delayed credit application review screen
sealed class CreditDelayedApplicationReviewState {

    object Initial : CreditDelayedApplicationReviewState()

    /**
     * Holds the pending-decision copy; reached only after the fetch succeeds.
     */
    data class Idle(val message: String) : CreditDelayedApplicationReviewState()

    object ShowLoading : CreditDelayedApplicationReviewState()

    object ShowFullScreenError : CreditDelayedApplicationReviewState()
}
