/*
 * Runs a permissions funnel for one safety feature, which it reads from saved state, and walks
 * through that feature's pending requirements one at a time. ViewScreen and PermissionGranted
 * re-check every requirement. When all are granted they emit completion; otherwise they move the
 * state to the first denied requirement. RequestPermission and PermissionDenied emit dialogs for
 * the permission already stored in state, so they depend on an earlier step having set it.
 * CloseFunnelClicked only emits CloseFunnel.
 */
package me.greenlight.safety.permission.funnel

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.location.SafetyLocationDataSource
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.permission.funnel.PermissionsFunnelAction.CloseFunnelClicked
import me.greenlight.safety.permission.funnel.PermissionsFunnelAction.PermissionDenied
import me.greenlight.safety.permission.funnel.PermissionsFunnelAction.PermissionGranted
import me.greenlight.safety.permission.funnel.PermissionsFunnelAction.RequestPermission
import me.greenlight.safety.permission.funnel.PermissionsFunnelAction.ViewScreen
import me.greenlight.safety.permission.funnel.PermissionsFunnelSideEffect.CloseFunnel
import me.greenlight.safety.permission.funnel.PermissionsFunnelSideEffect.ShowCompletion
import me.greenlight.safety.permission.funnel.PermissionsFunnelSideEffect.ShowPermissionRationaleDialog
import me.greenlight.safety.permission.funnel.PermissionsFunnelSideEffect.ShowRequestPermissionDialog
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer
import me.greenlight.safety.unifiedactivation.analytics.SafetyActivationFlow

class PermissionsFunnelViewModel @Inject constructor(
    private val funnel: FunnelStatus,
    private val safetyLocationDataSource: SafetyLocationDataSource,
    private val savedStateHandle: SavedStateHandle,
    schedulersProvider: SchedulersProvider
) :
    MVIViewModel<PermissionsFunnelAction, PermissionsFunnelState, Any>(
        PermissionsFunnelState(),
        schedulersProvider
    ) {

  private val safetyFeature: SafetyFeature = savedStateHandle.requireSafetyFeatureType()

  /**
   * This list is computed once at construction, so it stays fixed for the life of the view model.
   * SOS uses its own requirement list, and every other feature shares the general one.
   */
  internal val requiredPermissions = if (safetyFeature == SafetyFeature.SOS) {
    funnel.pendingSosRequirements()
  } else {
    funnel.pendingRequirements()
  }

  override fun handleUserAction(
      action: PermissionsFunnelAction,
      currentState: PermissionsFunnelState
  ) {
    when (action) {
      ViewScreen -> {
        // When the screen opens with everything already granted, it skips straight to completion
        // and never shows a step.
        val nothingToDo = requiredPermissions.all { permission ->
          funnel.isGranted(permission)
        }
        if (nothingToDo) {
          completeFunnel()
        } else {
          showNextPermission()
        }
      }
      RequestPermission -> {
        emitSideEffect(ShowRequestPermissionDialog(currentState.currentPermission))
      }
      PermissionGranted -> {
        // After a grant, the whole list is checked again rather than only the current item, so
        // permissions granted elsewhere also count.
        val allPermissionsGranted =
          requiredPermissions.all { permission -> funnel.isGranted(permission) }
        if (allPermissionsGranted) {
          completeFunnel()
        } else {
          showNextPermission()
        }
      }
      PermissionDenied -> {
        emitSideEffect(ShowPermissionRationaleDialog(currentState.currentPermission))
      }
      CloseFunnelClicked -> emitSideEffect(CloseFunnel)
    }
  }

  private fun completeFunnel() {
    // The referrer is optional and is null when the saved state has no value under this key.
    val referrer: ActivationReferrer? =
      savedStateHandle["funnel_safety_activation_referer_key"]
    val activationFlow = getActivationFlow()
    emitSideEffect(ShowCompletion(activationFlow, referrer))
  }

  private fun getActivationFlow(): SafetyActivationFlow {
    // This when has no else branch, so adding a feature value will not compile until it gets a
    // flow here.
    return when (safetyFeature) {
      SafetyFeature.SOS -> SafetyActivationFlow.SOS_ONBOARDING
      SafetyFeature.CRASH_DETECTION -> SafetyActivationFlow.CD_ONBOARDING
      SafetyFeature.FAMILY_LOCATION_SHARING -> SafetyActivationFlow.FLS_ONBOARDING
      SafetyFeature.DRIVING_REPORTS -> SafetyActivationFlow.DR_ONBOARDING
    }
  }

  private fun showNextPermission() {
    // This picks the first denied requirement in list order. For example, with three requirements
    // and the second one denied, the index is 1, which gives step 2 of 3 with animation on; only
    // the first item (index 0) skips the animation.
    val nextPermissionIndex = requiredPermissions.indexOfFirst { permission ->
      funnel.isDenied(permission)
    }
    updateState {
      copy(
        currentStep = nextPermissionIndex + 1,
        totalSteps = requiredPermissions.size,
        currentPermission = requiredPermissions[nextPermissionIndex],
        animateStep = nextPermissionIndex != 0
      )
    }
    when (requiredPermissions[nextPermissionIndex]) {
      SafetyRequirement.ACCESS_FINE_LOCATION -> {
        // Location permission also needs GPS switched on
        if (!safetyLocationDataSource.isGpsEnabled()) {
          // The state still points at the location permission, while the dialog asks for GPS
          // activation instead.
          emitSideEffect(ShowPermissionRationaleDialog(SafetyRequirement.REQUEST_GPS_ACTIVATION))
        }
      }
      else -> Unit
    }
  }

  companion object {
    const val SAFETY_FEATURE_TYPE_KEY = "SAFETY_FEATURE_TYPE_KEY"

    /**
     * The screen must be opened with a SafetyFeature stored under this key. A missing value makes
     * `!!` throw a NullPointerException while the view model is being constructed.
     */
    fun SavedStateHandle.requireSafetyFeatureType() =
      this.get<SafetyFeature>(SAFETY_FEATURE_TYPE_KEY)!!
  }
}
