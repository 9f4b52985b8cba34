/*
 * One-shot events from the view model that the fragment turns into navigation, back-stack pops, a
 * saved-account flag or a follow-up action.
 */
package me.greenlight.plan.cancel.free_months

sealed class FreeMonthsSideEffect {
    object NavigateToAccountSaved : FreeMonthsSideEffect()
    object CloseSaveAccountFlyUpClicked : FreeMonthsSideEffect()
    object NoThanksClicked : FreeMonthsSideEffect()
    object CancelClicked : FreeMonthsSideEffect()
    object AccountCancelled: FreeMonthsSideEffect()
    object AccountUpgraded: FreeMonthsSideEffect()
}
