/*
 * Holds no state; the password view model passes a bare instance.
 */
package me.greenlight.onboarding.password

class PasswordUiModel
