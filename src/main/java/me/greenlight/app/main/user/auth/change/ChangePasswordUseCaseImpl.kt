/*
 * Turns change-password screen actions into streams of ChangePasswordState. perform sends each
 * action to its handler. Forgot-password emits Loading, then Success carrying the server message
 * or Error. Save-password emits Validating, then either ValidationError with field resource ids,
 * or Saving followed by Success or Error. Repository failures are turned into error states, so the
 * stream ends normally rather than with onError.
 */
package me.greenlight.app.main.user.auth.change

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.AuthRepository
import me.greenlight.util.Validator

class ChangePasswordUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val authRepository: AuthRepository
) : ChangePasswordUseCase {
    /**
     * Any action other than the two handled kinds completes at once without emitting a state.
     */
    override fun perform(action: ChangePasswordAction): Flowable<out ChangePasswordState> =
        when (action) {
            is ChangePasswordAction.ClickForgotPassword -> clickForgotPassword(action)
            is ChangePasswordAction.ClickSavePassword -> clickSavePassword(action)
            else -> Flowable.empty<ChangePasswordState>()
        }

    /**
     * Returns the resource id for the first rule that fails, or null when the password passes. For
     * example, "abc" is too short, so it gets error_field_required before Validator is checked.
     */
    fun validatePassword(password: String?): Int? = when {
        password.isNullOrBlank() -> R.string.error_field_required
        // The isNullOrBlank contract lets password be treated as non-null here. A value that is
        // too short reuses the required-field message.
        password.length < 8 -> R.string.error_field_required
        !Validator.isValidPassword(password) -> R.string.create_account_error_password_requirement
        else -> null
    }

    override fun clickForgotPassword(action: ChangePasswordAction.ClickForgotPassword) =
        authRepository.forgotPassword(action.email)
            .toFlowable()
            .map<ChangePasswordState> { res ->
                ChangePasswordState.ForgotPassword.Success(res.message)
            }
            .onErrorReturn {
                // An error from forgotPassword becomes a final Error state instead of an onError
                // signal.
                ChangePasswordState.ForgotPassword.Error(it)
            }
            .startWith(ChangePasswordState.ForgotPassword.Loading)

    /**
     * startWith on the outer stream puts Validating ahead of anything the flatMap produces.
     */
    override fun clickSavePassword(action: ChangePasswordAction.ClickSavePassword) =
        Flowable.just(action)
            .flatMap { a ->
                val currentPasswordError = validatePassword(a.currentPassword)
                val newPasswordError = validatePassword(a.newPassword)
                val confirmPasswordError = validatePassword(a.confirmedPassword)

                // All three fields are checked on their own, so every field's error can be
                // reported in one ValidationError.
                if (
                    currentPasswordError != null
                    || newPasswordError != null
                    || confirmPasswordError != null
                ) {
                    return@flatMap Flowable.just<ChangePasswordState.SavePassword>(
                        ChangePasswordState.SavePassword.ValidationError(
                            currentPasswordError,
                            newPasswordError,
                            confirmPasswordError
                        )
                    )
                }

                // The match is checked only after every field passes. At that point the first two
                // slots are null, and the mismatch id goes in the confirm slot.
                val mismatchPassword = if (a.newPassword != a.confirmedPassword) {
                    R.string.error_mismatch_password
                } else {
                    null
                }
                if (mismatchPassword != null) {
                    return@flatMap Flowable.just<ChangePasswordState.SavePassword>(
                        ChangePasswordState.SavePassword.ValidationError(
                            currentPasswordError,
                            newPasswordError,
                            mismatchPassword
                        )
                    )
                }

                // The !! assertions hold because validatePassword returns null only for values
                // that are not blank.
                authRepository.changePassword(a.currentPassword!!, a.newPassword!!)
                    .toFlowable()
                    .map<ChangePasswordState> {
                        ChangePasswordState.SavePassword.Success
                    }
                    .onErrorReturn {
                        // A failed change becomes an Error state, which follows the Saving state.
                        ChangePasswordState.SavePassword.Error(it)
                    }
                    .startWith(ChangePasswordState.SavePassword.Saving)
            }
            .startWith(ChangePasswordState.SavePassword.Validating)
}
