/*
 * One-off events that the funnel view model emits for the view. They close the funnel, show a
 * rationale or request dialog for a single requirement, or show completion with the activation
 * flow and an optional referrer.
 */
package me.greenlight.safety.permission.funnel

import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer
import me.greenlight.safety.unifiedactivation.analytics.SafetyActivationFlow

sealed class PermissionsFunnelSideEffect {
  object CloseFunnel : PermissionsFunnelSideEffect()
  data class ShowPermissionRationaleDialog(
    val permission: SafetyRequirement
  ) : PermissionsFunnelSideEffect()

  data class ShowRequestPermissionDialog(
    val permission: SafetyRequirement
  ) : PermissionsFunnelSideEffect()

  data class ShowCompletion(
    val activationFlow: SafetyActivationFlow,
    val activationReferrer: ActivationReferrer?
  ) : PermissionsFunnelSideEffect()
}
