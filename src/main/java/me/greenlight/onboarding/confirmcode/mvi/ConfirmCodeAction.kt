/*
 * Defines every input the confirm code screen accepts: starting the screen, editing or confirming
 * the code, asking for a voice PIN, opening the SMS terms or privacy policy, and choosing the next
 * kid-first registration step.
 */
package me.greenlight.onboarding.confirmcode.mvi

import me.greenlight.platform.core.data.account.UserRegistrationAction
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User

sealed class ConfirmCodeAction {
    /**
     * The phone number is optional and defaults to null.
     */
    data class Start(val phoneNumber: String? = null) : ConfirmCodeAction()
    object RequestVoicePin : ConfirmCodeAction()
    data class OnConfirmCodeTextChanged(val code: String) : ConfirmCodeAction()
    data class ConfirmAccessToken(val code: String) : ConfirmCodeAction()
    object OnSmsTermsClick : ConfirmCodeAction()
    object OnPrivacyPolicyClick : ConfirmCodeAction()

    /**
     * Carries the same three nullable values as AccessTokenConfirmed.Success and
     * KidFirstReg.ExitFlow.
     */
    data class DetermineNextKidFirstRegFlowStep(
        val action: UserRegistrationAction?,
        val preRegisteredUser: User?,
        val savedUserRole: Role?
    ) : ConfirmCodeAction()
}
