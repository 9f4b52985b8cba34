/*
 * Defines the closed set of app authentication actions, all subclasses of BaseAction. Singleton
 * objects mark events with no payload, while data classes carry the entered text, PIN, password or
 * label values.
 */
package me.greenlight.app.auth

import me.greenlight.arch.base.BaseAction

sealed class AppAuthenticationAction : BaseAction() {
    object Navigated : AppAuthenticationAction()
    object Noop : AppAuthenticationAction()
    data class UpdateLabels(val topLabel: String?, val bottomLabel: String?) : AppAuthenticationAction()
    data class Input(val input: String) : AppAuthenticationAction()
    data class CreatePin(val pin: String) : AppAuthenticationAction()
    data class VerifyPin(val pin: String) : AppAuthenticationAction()
    data class CheckPin(val pin: String) : AppAuthenticationAction()
    data class CheckPassword(val password: String) : AppAuthenticationAction()
    object SignOut : AppAuthenticationAction()
    /**
     * Because this is a nested sealed class, a when over AppAuthenticationAction can match both
     * fingerprint results in one branch.
     */
    sealed class Fingerprint : AppAuthenticationAction() {
        object Success : Fingerprint()
        object Fail : Fingerprint()
    }
}
