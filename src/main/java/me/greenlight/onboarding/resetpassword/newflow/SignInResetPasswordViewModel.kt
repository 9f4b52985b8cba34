/*
 * Validates a new password against its confirmation, then submits both with the reset token to the
 * auth repository. A click reaches checkPassword through handleUserAction. It emits a side effect
 * at the first failing check, or calls resetPassword. That shows a loading toast and disables the
 * button. On success it re-enables the button and reports success; on error it leaves the button
 * disabled and forwards the error.
 */
package me.greenlight.onboarding.resetpassword.newflow

import javax.inject.Inject

import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.Credentials
import me.greenlight.platform.refresh.repository.AuthRepository
import me.greenlight.platform.refresh.util.validatePassword

class SignInResetPasswordViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val authRepository: AuthRepository,
    val credentials: Credentials
) : MVIViewModel<SignInResetPasswordAction, SignInResetPasswordState, SignInResetPasswordSideEffect>(
    SignInResetPasswordState(), schedulersProvider
) {

    companion object {
        /**
         * Sent as the user id when credentials hold none, so the request is still made.
         */
        private const val INVALID_USER = -1
    }

    override fun handleUserAction(
        action: SignInResetPasswordAction, currentState: SignInResetPasswordState
    ) {
        when (action) {
            is SignInResetPasswordAction.ClickChangePasswordButton -> checkPassword(action)
        }
    }

    private fun checkPassword(action: SignInResetPasswordAction.ClickChangePasswordButton) {

        // validatePassword returns a non-null result when the password fails validation
        val isValidPassword = action.password.validatePassword() == null
        val isSameAsConfirmedPassword = action.password == action.confirmedPassword
        // Validity is checked before matching, so a password that fails validation reports
        // PasswordValidationFailed even when the two fields also differ.
        when {
            !isValidPassword -> emitSideEffect(SignInResetPasswordSideEffect.PasswordValidationFailed)
            !isSameAsConfirmedPassword -> emitSideEffect(SignInResetPasswordSideEffect.PasswordsDoNotMatch)
            else -> resetPassword(action)
        }
    }

    private fun resetPassword(action: SignInResetPasswordAction.ClickChangePasswordButton) {

        emitSideEffect(SignInResetPasswordSideEffect.ShowLoadingToast)
        updateState {
            copy(isButtonEnabled = false)
        }
        val disposable = authRepository.resetPassword(
            credentials.userId ?: INVALID_USER,
            action.token,
            action.password,
            action.confirmedPassword
        ).subscribe({

            updateState {
                copy(isButtonEnabled = true)
            }
            emitSideEffect(SignInResetPasswordSideEffect.HideLoadingToast)
            emitSideEffect(SignInResetPasswordSideEffect.PasswordChangeSuccess)

        }, {
            // Unlike the success path, the button stays disabled after a failure; the loading
            // toast is hidden before the error is emitted.
            updateState {
                copy(isButtonEnabled = false)
            }
            emitSideEffect(SignInResetPasswordSideEffect.HideLoadingToast)
            emitError(it)

        })

        // Registers the subscription with the view model's composite disposable instead of leaving
        // it untracked.
        disposable.addToCompositeDisposable()
    }
}
