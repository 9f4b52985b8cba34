/*
 * Screen states for the credit denial screen; only Idle carries data, the denial description text
 * shown.
 */
package me.greenlight.credit.applicationdenial

sealed class CreditApplicationDenialViewState {
    data class Idle(val description: String) : CreditApplicationDenialViewState()
    object Initial : CreditApplicationDenialViewState()
    object ShowLoading : CreditApplicationDenialViewState()
    object ShowFullScreenError : CreditApplicationDenialViewState()
}
