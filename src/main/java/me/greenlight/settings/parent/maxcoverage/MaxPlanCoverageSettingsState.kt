/*
 * States the use case emits: Noop, Navigated, and two states that make the view open a protection
 * screen.
 */
package me.greenlight.settings.parent.maxcoverage

import me.greenlight.platform.arch.legacy.base.BaseState

sealed class MaxPlanCoverageSettingsState : BaseState() {

    object Noop : MaxPlanCoverageSettingsState()

    object Navigated : MaxPlanCoverageSettingsState()

    object OpenCellPhoneAndPurchaseProtection : MaxPlanCoverageSettingsState()

    object OpenIdentityTheftProtection : MaxPlanCoverageSettingsState()
}
