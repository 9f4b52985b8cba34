/*
 * One-off events the view model sends to the screen: calculated interest and balance strings, the
 * current rate text, a help click and a finished save.
 */
package me.greenlight.save.ui.parentpaidinterest

sealed class ParentPaidInterestSideEffect {
    data class InterestCalculated(
        val newInterestBalance: String,
        val savingsTotalBalance: String,
    ) : ParentPaidInterestSideEffect()

    data class InterestShown(val interestRateString: String) : ParentPaidInterestSideEffect()

    object HowInterestWorksClicked : ParentPaidInterestSideEffect()

    object ParentPaidInterestSaved : ParentPaidInterestSideEffect()
}
