/*
 * Lists the actions the account-creation flow can take, as a sealed hierarchy so that a `when`
 * over them can cover every case. The data classes carry input: an email, the registration form
 * fields, or a user with a deeplink request. The objects are payload-free signals.
 */
package me.greenlight.app.onboarding.createaccount

import java.util.Date

import me.greenlight.api.next.data.api.v2.request.OpenDeeplinkRequest
import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseAction

sealed class CreateAccountAction : BaseAction() {
    data class ValidEmail(val email: String) : CreateAccountAction()
    /**
     * Only password and source are non-null. Every other form field may be absent and stays null.
     */
    data class ClickRegister(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val password: String,
        val dob: Date?,
        val gender: String?,
        val parentalUnitName: String?,
        val source: String,
        val role: String?,
        val userId: Int?,
        val accessToken: String?
    ) : CreateAccountAction()

    data class FetchDeeplink(val user: User, val openDeeplinkRequest: OpenDeeplinkRequest) : CreateAccountAction()
    /**
     * Each object is a singleton with no fields, so all dispatches of it are equal.
     */
    object SetProgress : CreateAccountAction()
    object NextRegisterStep : CreateAccountAction()
    object ClickEmailSuggestion : CreateAccountAction()
    object UpdateUser : CreateAccountAction()
    object Navigated : CreateAccountAction()
    object Noop : CreateAccountAction()

}
