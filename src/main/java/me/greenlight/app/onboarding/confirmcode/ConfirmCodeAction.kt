/*
 * Intents for the code-confirmation screen, covering user input, navigation, voice-pin requests,
 * token confirmation, login and progress. The sealed hierarchy lets a `when` match them
 * exhaustively.
 */
package me.greenlight.app.onboarding.confirmcode

import me.greenlight.arch.base.BaseAction

sealed class ConfirmCodeAction : BaseAction() {
    /**
     * Keeps the raw CharSequence from the input field, whereas ConfirmAccessToken takes the code
     * as a String.
     */
    data class CodeChanged(val chars: CharSequence) : ConfirmCodeAction()

    object BackButtonPressed : ConfirmCodeAction()
    object OpenRegister : ConfirmCodeAction()
    object OpenLogin : ConfirmCodeAction()

    object Navigated : ConfirmCodeAction()
    object RequestVoicePin : ConfirmCodeAction()

    data class ConfirmAccessToken(val code: String) : ConfirmCodeAction()
    data class Login(val usernamePhone: String, val password: String) : ConfirmCodeAction()

    object SetProgress : ConfirmCodeAction()
    object Noop : ConfirmCodeAction()
}
