/*
 * Defines the actions this screen dispatches: two button clicks, an enrollment URL fetch request,
 * a navigation acknowledgement and a no-op.
 */
package me.greenlight.app.refresh.parent.settings.identity_protection

import me.greenlight.arch.base.BaseAction

sealed class IdentityProtectionAction : BaseAction() {
    object ClickExperianEnrollment : IdentityProtectionAction()
    object ClickExperianLogin : IdentityProtectionAction()
    object FetchExperianEnrollmentUrl : IdentityProtectionAction()
    object Navigated : IdentityProtectionAction()
    object Noop : IdentityProtectionAction()
}
