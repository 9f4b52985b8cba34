/*
 * Holds the single side effect, which the fragment handles by clearing the back stack.
 */
package me.greenlight.credit.delayedreview

sealed class CreditDelayedApplicationReviewSideEffect {
    object PopBackstackToFamilyMember : CreditDelayedApplicationReviewSideEffect()
}
