/*
 * Defines a closed set of BaseState values in which plain objects mark outcomes with no data and
 * data classes carry payloads such as string resource ids, an email check result, a gender choice,
 * an optional user or a thrown error, so a when over them can be exhaustive.
 */
package me.greenlight.onboarding.createaccount

import androidx.annotation.StringRes
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.ValidEmailResponse
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.core.data.user.registration.UserCreateResponse

sealed class CreateAccountState : BaseState() {
    object Noop : CreateAccountState()

    data class Started(
        @StringRes val pronounHeaderResId: Int,
        @StringRes val pronounHintRedId: Int
    ) : CreateAccountState()

    data class EmailValidated(
        val validEmailResponse: ValidEmailResponse
    ) : CreateAccountState()
    object EmailSuggestionClicked : CreateAccountState()
    data class ChildGenderOptionSelected(
        val gender: Gender,
        val preferNotToSay: Boolean,
        val titleText: String
    ) : CreateAccountState()
    data class NavigateViaNextRegisterStep(val user: User?) : CreateAccountState()
    /**
     * A when can match RegisterClicked as a whole or split it into its subtypes, and its Error is
     * a separate type from the top-level Error below.
     */
    sealed class RegisterClicked : CreateAccountState() {
        data class Error(val t: Throwable) : RegisterClicked()
        data class Success(val userCreateResponse: UserCreateResponse) : RegisterClicked()
    }
    data class Error(val t: Throwable) : CreateAccountState()
    object Navigated : CreateAccountState()
}
