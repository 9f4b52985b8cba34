/*
 * Drives the safety upsell screen by routing each user action to one of three paths: analytics
 * tracking, choosing which dialog to show, or attempting an upgrade. The description and dialog
 * copy come from the feature toggle, which picks the driving-reports key when that toggle is on.
 * Saved state supplies the feature and dashboard type used by analytics. An upgrade request
 * fetches an INFINITY plan confirmation and ends in either a plan-change side effect or an error
 * toast.
 */
package me.greenlight.safety.upsell

import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.constants.dashboardType
import me.greenlight.safety.core.constants.safetyFeature
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.toggle.SafetyFeatureToggle

class SafetyUpsellViewModel @Inject constructor(
  private val safetyFeatureToggle: SafetyFeatureToggle,
  private val accountManagementRepository: AccountManagementRepository,
  private val upsellAnalytics: SafetyUpsellAnalytics,
  private val familyManager: FamilyManager,
  savedStateHandle: SavedStateHandle,
  schedulersProvider: SchedulersProvider
) :
  MVIViewModel<SafetyUpsellUserAction, SafetyUpsellViewState, SafetyUpsellSideEffect>(
    SafetyUpsellViewState(
      description = if (!safetyFeatureToggle.isDrivingReportsEnabled()) {
        safetyFeatureToggle.getSafetyUpsellVariable("safety_upsell_flyup_copy")
      } else {
        safetyFeatureToggle.getSafetyUpsellVariable("safety_upsell_flyup_copy_with_dr")
      }
    ),
    schedulersProvider
  ) {

  // Both values are read once from saved state and may be null; they are only forwarded to the
  // analytics calls.
  private val safetyFeature: SafetyFeature? = savedStateHandle.safetyFeature
  private val dashboardType: DashboardType? = savedStateHandle.dashboardType

  override fun handleUserAction(
    action: SafetyUpsellUserAction,
    currentState: SafetyUpsellViewState
  ) {
    when (action) {
      SafetyUpsellUserAction.ViewScreen -> trackUpsellPageViewed()
      SafetyUpsellUserAction.UpgradeToInfinityClicked -> showConfirmUpgradeDialog()
      SafetyUpsellUserAction.ConfirmUpgradeClicked -> tryUpgradeToInfinity()
    }
  }

  private fun trackUpsellPageViewed() {
    upsellAnalytics.trackUpsellPageViewed(safetyFeature, dashboardType)
  }

  private fun showConfirmUpgradeDialog() {
    upsellAnalytics.trackCtaClicked(safetyFeature)
    // An approver can't upgrade the plan, so point them to the first approver on the account
    if (familyManager.activeParent.isApprover) {
      // Reads approvers[0], so an approver's account needs at least one entry in that list; a null
      // first name is passed on as an empty string.
      emitSideEffect(
        SafetyUpsellSideEffect.ShowPrimaryAccountHolderDialog(
          familyManager.activeParent.approvers[0].firstName
            ?: ""
        )
      )
    } else {
      // Non-approvers get the upgrade dialog, with the copy chosen the same way as the initial
      // description.
      emitSideEffect(
        SafetyUpsellSideEffect.ShowConfirmUpgradeDialog(
          if (!safetyFeatureToggle.isDrivingReportsEnabled()) {
            safetyFeatureToggle.getSafetyUpsellVariable("safety_upsell_dialog_copy")
          } else {
            safetyFeatureToggle.getSafetyUpsellVariable("safety_upsell_dialog_copy_with_dr")
          }
        )
      )
    }
  }

  private fun tryUpgradeToInfinity() {
    val userPlanValue = safetyFeatureToggle.getUserPlanValueForUpgrade()
    // The toggle must allow the upgrade and a plan value must exist, because that value is carried
    // into the confirmation side effect; if either check fails, the error toast is emitted without
    // any request.
    if (safetyFeatureToggle.canUserUpgradeToInfinity && userPlanValue != null) {
      // Loading is switched on before the request and switched off in both callbacks, which run on
      // the main scheduler.
      updateState { copy(showLoading = true) }
      (accountManagementRepository.getConfirmation(FamilyPlanType.INFINITY)
        .observeOn(schedulersProvider.main())
        .subscribe(
          { confirmationResponse ->
            updateState { copy(showLoading = false) }
            emitSideEffect(
              SafetyUpsellSideEffect.ShowPlanChangeConfirmation(
                FamilyPlanType.INFINITY,
                userPlanValue,
                confirmationResponse
              )
            )
          },
          {
            updateState { copy(showLoading = false) }
            emitSideEffect(SafetyUpsellSideEffect.ShowPlanUpgradeErrorToast)
          })
      ).addToCompositeDisposable()
    } else {
      emitSideEffect(SafetyUpsellSideEffect.ShowPlanUpgradeErrorToast)
    }
  }
}
