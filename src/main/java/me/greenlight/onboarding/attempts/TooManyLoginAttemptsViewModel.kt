/*
 * Drives the screen shown after too many login attempts by turning each user action into state
 * updates and side effects. A reset tap reads the saved credentials. With both a phone number and
 * an email, it stores them and asks for a choice dialog, whose fly-up taps then open reset with
 * the stored value. With only one, it opens reset directly, and a support tap only emits a side
 * effect.
 */
package me.greenlight.onboarding.attempts

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage

class TooManyLoginAttemptsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val credentialsStorage: CredentialsStorage,
) : MVIViewModel<TooManyLoginAttemptsAction, TooManyLoginAttemptsState, TooManyLoginAttemptsSideEffect>(
    TooManyLoginAttemptsState(),
    schedulersProvider
) {
    override fun handleUserAction(action: TooManyLoginAttemptsAction, currentState: TooManyLoginAttemptsState) {
        when (action) {
            is TooManyLoginAttemptsAction.ResetPasswordClicked -> {
                handleResetPasswordAction()
            }
            is TooManyLoginAttemptsAction.ContactSupportClicked -> emitSideEffect(TooManyLoginAttemptsSideEffect.ContactSupport)
            // Fly-up taps read the contacts from state, so they rely on an earlier reset tap;
            // without one they pass the empty defaults.
            TooManyLoginAttemptsAction.ClickEmailFlyUp -> openResetPasswordWithEmail(currentState.email)
            TooManyLoginAttemptsAction.ClickPhoneNumberFlyUp -> openResetPasswordWithPhoneNumber(currentState.phoneNumber)
        }
    }

    private fun handleResetPasswordAction() {
        val phoneNumber = credentialsStorage.credentials().phoneNumber
        val email = credentialsStorage.credentials().email

        // Example: a phone number set and a null email skips the dialog and opens phone reset at
        // once; both null changes nothing and emits nothing.
        if (phoneNumber != null && email != null) {
            // Both contacts are kept in state because the dialog's fly-up taps read them back from
            // currentState.
            updateState {
                copy(
                    phoneNumber = phoneNumber,
                    email = email,
                )
            }
            emitSideEffect(TooManyLoginAttemptsSideEffect.ShowResetPasswordDialog)
        } else if (phoneNumber != null) {
            updateState {
                copy(
                    phoneNumber = phoneNumber
                )
            }
            openResetPasswordWithPhoneNumber(phoneNumber)
        } else if (email != null) {
            updateState {
                copy(
                    email = email
                )
            }
            openResetPasswordWithEmail(email)
        }
    }

    private fun openResetPasswordWithPhoneNumber(phoneNumber: String) {
        emitSideEffect(TooManyLoginAttemptsSideEffect.OpenResetPassword.WithPhoneNumber(phoneNumber))
    }

    private fun openResetPasswordWithEmail(email: String) {
        emitSideEffect(TooManyLoginAttemptsSideEffect.OpenResetPassword.WithEmail(email))
    }
}
