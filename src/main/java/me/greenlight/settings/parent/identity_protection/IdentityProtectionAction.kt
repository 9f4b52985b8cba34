/*
 * Defines the closed set of identity protection actions; the object cases carry no data, while
 * each data-class case carries a nullable resource id.
 */
package me.greenlight.settings.parent.identity_protection

import me.greenlight.platform.arch.legacy.base.BaseAction

public sealed class IdentityProtectionAction : BaseAction() {

    public object Noop : IdentityProtectionAction()

    public object Navigated : IdentityProtectionAction()

    /**
     * Data class equality includes the id, so two actions with the same id compare equal.
     */
    public data class CheckExperianFeatureFlag(val userActionResourceId: String?) : IdentityProtectionAction()

    public object FetchExperianEnrollmentUrl : IdentityProtectionAction()

    public data class ClickExperianEnrollment(val userActionResourceId: String?) : IdentityProtectionAction()

    public data class ClickExperianLogin(val userActionResourceId: String?) : IdentityProtectionAction()

    public data class ClickSetupLater(val userActionResourceId: String?) : IdentityProtectionAction()
}
