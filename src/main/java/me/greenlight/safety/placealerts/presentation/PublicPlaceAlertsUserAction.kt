/*
 * Sealed set of the actions a user can take on the public place alerts screen, so a `when`
 * covering all three needs no else branch.
 */
package me.greenlight.safety.placealerts.presentation

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed class PublicPlaceAlertsUserAction {
    object BackPressed : PublicPlaceAlertsUserAction()
    data class PublicPlaceAlertToggleClicked(val newToggleValue: Boolean) : PublicPlaceAlertsUserAction()
    data class PublicPlaceAlertMemberToggleClicked(val userToggle: UserToggle) : PublicPlaceAlertsUserAction()
}
