/*
 * Lists every state the parent profile screen can be put in: screen openings, password, email and
 * address outcomes, loading changes and errors. ParentProfileViewModel's BaseModel takes this type
 * as its state, and the view's renderFromState and navigate receive it. Being sealed, a when over
 * it can be checked for exhaustiveness.
 */
package me.greenlight.app.refresh.parent.settings.profile

import androidx.annotation.StringRes
import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseState

sealed class ParentProfileState : BaseState() {

    object Navigated : ParentProfileState()

    object OpenName : ParentProfileState()

    object OpenPassword : ParentProfileState()

    object OpenEmail : ParentProfileState()

    object OpenAddress : ParentProfileState()

    /**
     * Groups the outcomes of a password change, so Success and ValidateError can be matched
     * together as ChangePassword.
     */
    sealed class ChangePassword : ParentProfileState() {
        object Success : ChangePassword()

        /**
         * Each error is a nullable Int, null by default, mirroring the two password error fields
         * of RefreshParentProfileUiModel.
         */
        data class ValidateError(
            val currentPasswordError: Int? = null,
            val newPasswordError: Int? = null
        ) : ChangePassword()
    }

    data class ForgotPassword(val message: String?) : ParentProfileState()

    data class UpdatedUser(val user: User) : ParentProfileState()

    data class VerifyRequired(val target: String) : ParentProfileState()

    sealed class VerifyPassword : ParentProfileState() {
        object Success : VerifyPassword()
        data class Error (@StringRes val stringResource: Int) : ParentProfileState()
    }

    /**
     * One state carries the flag both ways, so the same type turns loading on and off.
     */
    data class Loading(val loading: Boolean) : ParentProfileState()

    object AddressUpdateIneligible : ParentProfileState()

    /**
     * corrected defaults to null when no corrected address is supplied.
     */
    data class ValidateEmail(val corrected: String? = null) : ParentProfileState()

    data class SaveEmail(val email: String) : ParentProfileState()

    object ClickEmailSuggestion : ParentProfileState()

    object ClickPhone : ParentProfileState()

    object Noop : ParentProfileState()

    object GenericError : ParentProfileState()

    data class Error(val throwable: Throwable) : ParentProfileState()

    data class ErrorMessage(@StringRes val stringRes: Int) : ParentProfileState()
}
