/*
 * Defines the closed set of intents the parent profile screen sends to its model. Data classes
 * carry the input they need, such as an entry, the edited user, passwords or an email, while
 * object cases carry none.
 */
package me.greenlight.app.refresh.parent.settings.profile

import me.greenlight.api.v1.model.User
import me.greenlight.arch.base.BaseAction

sealed class ParentProfileAction : BaseAction() {
    data class ClickEntry(val entry: String) : ParentProfileAction()
    data class ClickSaveButton(val editScreen: String, val user: User) : ParentProfileAction()
    data class ClickChangePassword(val currentPassword: String, val newPassword: String) : ParentProfileAction()
    data class Verify(val password: String) : ParentProfileAction()
    object ClickEmailSuggestion : ParentProfileAction()
    data class ValidateEmail(val email: String) : ParentProfileAction()
    object ClickForgotPassword : ParentProfileAction()
    object ClickPhone : ParentProfileAction()
    object Navigated : ParentProfileAction()
    object Noop : ParentProfileAction()
}
