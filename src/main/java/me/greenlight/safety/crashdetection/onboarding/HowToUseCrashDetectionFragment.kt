/*
 * Presents the crash-detection how-to step of the safety onboarding flow as a static screen driven
 * by the shared onboarding step view model. The companion factory writes the step and the
 * dashboard type into the fragment arguments. The base class then builds the layout through
 * inflateBinding, and each resume reports a screen view to the view model. Nothing returned by the
 * view model changes the UI.
 */
package me.greenlight.safety.crashdetection.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentHowToUseCrashDetectionBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class HowToUseCrashDetectionFragment :
  Hilt_HowToUseCrashDetectionFragment<SafetyFragmentHowToUseCrashDetectionBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
  LegacySafetyFragment {
  /**
   * Scoped to this fragment instance, so it outlives configuration changes but is cleared when the
   * fragment is finally destroyed.
   */
  override val viewModel: SafetyOnboardingStepViewModel by viewModels()

  override fun onResume() {
    super.onResume()
    // Runs on every resume, not only the first, so coming back from another screen or from the
    // background dispatches ViewScreen again.
    viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): SafetyFragmentHowToUseCrashDetectionBinding =
    SafetyFragmentHowToUseCrashDetectionBinding.inflate(inflater, container, false)

  // Static screen: errors, side effects and state are ignored.
  override fun handleError(error: Throwable) {
  }

  override fun handleSideEffect(sideEffect: Any) {
  }

  override fun render(viewState: SafetyStepOnboardingViewState) {
  }

  companion object {
    fun newInstance(dashboardType: DashboardType): HowToUseCrashDetectionFragment =
      HowToUseCrashDetectionFragment().apply {
        arguments = Bundle().apply {
          // These argument keys are plain strings, so whatever reads them must use exactly the
          // same spelling.
          putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.HOW_TO_USE_CRASH_DETECTION)
          putSerializable("dashboard_type", dashboardType)
        }
      }
  }
}
