/*
 * Screen states: DefaultState before user data arrives, then AuthUserState holding the three
 * strings the view model resolves.
 */
package me.greenlight.credit.cardisontheway

sealed class CreditCardIsOnTheWayViewState {

    object DefaultState : CreditCardIsOnTheWayViewState()

    data class AuthUserState(
        val title: String,
        val actionLabel: String,
        val cardArriveSoonTitle: String
    ) : CreditCardIsOnTheWayViewState()
}
