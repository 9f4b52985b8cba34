/*
 * Declares the only one-off event of account creation: a successful registration.
 */
package me.greenlight.onboarding.kidfirstreg.createaccount

sealed class KidFirstRegCreateAccountSideEffect {
    object OnAccountRegisteredSuccess : KidFirstRegCreateAccountSideEffect()
}
