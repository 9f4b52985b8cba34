/*
 * Holds the phone number being confirmed and whether a voice code request is allowed.
 */
package me.greenlight.onboarding.confirmcode.six.login

data class ConfirmSixDigitCodeLoginState(
    val userData: String = "",
    val canRequestVoicePin: Boolean = true
)
