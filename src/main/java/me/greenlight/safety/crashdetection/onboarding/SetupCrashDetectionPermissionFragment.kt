/*
 * Presents the crash-detection permission setup step of the safety onboarding flow as a static
 * screen tied to the shared onboarding step view model. A caller builds it through newInstance,
 * which tags the arguments with this step and the chosen dashboard type. The base class inflates
 * the layout via inflateBinding, and every resume sends a ViewScreen action. No view state, side
 * effect or error from the view model alters the screen.
 */
package me.greenlight.safety.crashdetection.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentSetUpCrashDetectionPermissionsBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class SetupCrashDetectionPermissionFragment :
  Hilt_SetupCrashDetectionPermissionFragment<SafetyFragmentSetUpCrashDetectionPermissionsBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
  LegacySafetyFragment {
  /**
   * The viewModels delegate creates the view model lazily on first access and keeps it for this
   * fragment's lifetime.
   */
  override val viewModel: SafetyOnboardingStepViewModel by viewModels()

  override fun onResume() {
    super.onResume()
    // Fires each time the fragment resumes, so leaving the screen, for example to grant a
    // permission elsewhere, and returning dispatches ViewScreen again.
    viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): SafetyFragmentSetUpCrashDetectionPermissionsBinding =
    SafetyFragmentSetUpCrashDetectionPermissionsBinding.inflate(inflater, container, false)

  // Static screen: errors, side effects and state are ignored.
  override fun handleError(error: Throwable) {
  }

  override fun handleSideEffect(sideEffect: Any) {
  }

  override fun render(viewState: SafetyStepOnboardingViewState) {
  }

  companion object {
    fun newInstance(dashboardType: DashboardType): SetupCrashDetectionPermissionFragment =
      SetupCrashDetectionPermissionFragment().apply {
        arguments = Bundle().apply {
          // Only this step value differs from the how-to factory; the dashboard type key and value
          // pattern are shared.
          putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.SET_UP_CRASH_DETECTION_PERMISSION)
          putSerializable("dashboard_type", dashboardType)
        }
      }
  }
}
