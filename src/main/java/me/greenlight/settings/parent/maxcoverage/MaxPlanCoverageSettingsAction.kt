/*
 * Defines the closed set of actions for the max plan coverage settings screen; the fragment
 * dispatches Start, Navigated and both row clicks, while Noop is not sent there.
 */
package me.greenlight.settings.parent.maxcoverage

import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class MaxPlanCoverageSettingsAction : BaseAction() {
    object Start : MaxPlanCoverageSettingsAction()
    object Navigated : MaxPlanCoverageSettingsAction()
    object CellPhoneAndPurchaseProtectionClicked : MaxPlanCoverageSettingsAction()
    object IdentityTheftProtectionClicked : MaxPlanCoverageSettingsAction()
    object Noop : MaxPlanCoverageSettingsAction()
}
