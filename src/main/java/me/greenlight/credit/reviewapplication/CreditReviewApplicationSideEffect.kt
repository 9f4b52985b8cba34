/*
 * One-shot event emitted on submit, asking the screen to navigate onward.
 */
package me.greenlight.credit.reviewapplication

sealed class CreditReviewApplicationSideEffect {
    object NavigateToLoadingScreen : CreditReviewApplicationSideEffect()
}
