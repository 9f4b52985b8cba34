/*
 * Lists the states the identity protection model can take, as a sealed hierarchy so
 * when-expressions over them can be exhaustive. Most are payload-free objects, while Error carries
 * a throwable, ErrorMessage an Int resource, and ExperianEnrollmentUrlFetched the fetched URL.
 */
package me.greenlight.settings.parent.identity_protection

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class IdentityProtectionState : BaseState() {

    object GenericError : IdentityProtectionState()

    data class Error(val throwable: Throwable) : IdentityProtectionState()

    object Navigated : IdentityProtectionState()

    object Noop : IdentityProtectionState()

    data class ErrorMessage(val stringRes: Int) : IdentityProtectionState()

    object ShowSetupLaterView : IdentityProtectionState()

    object HideSetupLaterView : IdentityProtectionState()

    object ExperianLoginClicked : IdentityProtectionState()

    object ExperianEnrollmentClicked : IdentityProtectionState()

    data class ExperianEnrollmentUrlFetched(val experianUrl: String) :
        IdentityProtectionState()

    object DismissedSuccess : IdentityProtectionState()

}
