/*
 * Declares every action the create-account flow can dispatch to its model, as a sealed hierarchy
 * so a when over it can cover all cases. Steps with no input are singleton objects, and actions
 * that carry input are data classes, so two with equal fields compare equal.
 */
package me.greenlight.onboarding.createaccount

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.legacy.User
import org.threeten.bp.LocalDate

sealed class CreateAccountAction : BaseAction() {
    object Start : CreateAccountAction()
    object Navigated : CreateAccountAction()
    object Noop : CreateAccountAction()
    object ClickEmailSuggestion : CreateAccountAction()
    data class ValidEmail(val email: String) : CreateAccountAction()
    data class ClickChildGenderOption(val gender: Gender, val preferNotToSay: Boolean = false) : CreateAccountAction()

    /**
     * Only password and source are non-null; every other registration field may be absent.
     */
    data class ClickRegister(
        val email: String?,
        val password: String,
        val dob: LocalDate?,
        val gender: Gender?,
        val preferNotToSay: Boolean?,
        val parentalUnitName: String?,
        val source: String,
        val role: Role?,
        val userId: Int?
    ) : CreateAccountAction()

    data class LogAccountCreatedEvents(
        val user: User?,
        val gender: Gender?,
        val preferNotToSay: Boolean?
    ) : CreateAccountAction()
}
