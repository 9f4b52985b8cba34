/*
 * Holds the funnel screen state: the 1-based position of the current requirement out of
 * totalSteps, which requirement is shown, and whether the step change animates.
 */
package me.greenlight.safety.permission.funnel

import me.greenlight.safety.core.permission.funnel.SafetyRequirement

data class PermissionsFunnelState(
    val currentStep: Int = 0,
    val totalSteps: Int = 0,
    val currentPermission: SafetyRequirement = SafetyRequirement.NONE,
    val animateStep: Boolean = false
) {
  /**
   * The default 0/0 passes this check. Every construction, including each copy, throws
   * IllegalArgumentException if the step exceeds the total.
   */
  init {
    require(totalSteps >= currentStep) { "totalSteps must be >= than currentStep" }
  }
}
