/*
 * Closed set of actions for the parent email screen; ValidEmail is the only one that carries data
 * (the email string), while every other action is a singleton object.
 */
package me.greenlight.app.onboarding.parentemail

import me.greenlight.arch.base.BaseAction

sealed class ParentEmailAction : BaseAction() {
    data class ValidEmail(
        val email: String
    ) : ParentEmailAction()

    object SetProgress : ParentEmailAction()

    object ClickEmailSuggestion : ParentEmailAction()

    object ClickNext : ParentEmailAction()

    object OpenCreateAccount : ParentEmailAction()

    object Navigated : ParentEmailAction()

    object Noop : ParentEmailAction()
}
