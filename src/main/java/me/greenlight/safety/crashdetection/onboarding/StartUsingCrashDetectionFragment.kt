/*
 * Shows the start-using step of crash detection onboarding as a fixed layout. newInstance packs
 * the onboarding step and dashboard type into the arguments bundle, and the fragment-scoped
 * SafetyOnboardingStepViewModel is created lazily. Each onResume dispatches ViewScreen to that
 * view model. Rendering, side effects and errors are all ignored, so the view never changes after
 * inflation.
 */
package me.greenlight.safety.crashdetection.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentStartUsingCrashDetectionBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
internal class StartUsingCrashDetectionFragment :
    Hilt_StartUsingCrashDetectionFragment<SafetyFragmentStartUsingCrashDetectionBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {

    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only the first, so coming back to this screen from the
        // back stack or background dispatches ViewScreen again.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SafetyFragmentStartUsingCrashDetectionBinding {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return SafetyFragmentStartUsingCrashDetectionBinding.inflate(inflater, container, false)
    }

    // Static screen: errors, side effects and state changes need no handling here.
    override fun handleError(error: Throwable) = Unit

    override fun handleSideEffect(sideEffect: Any) = Unit

    override fun render(viewState: SafetyStepOnboardingViewState) = Unit

    companion object {

        /**
         * Creates an instance of [StartUsingCrashDetectionFragment]
         */
        fun newInstance(dashboardType: DashboardType): StartUsingCrashDetectionFragment {
            val args = Bundle().apply {
                // The keys are plain string literals, so renaming one here breaks any lookup under
                // the old name.
                putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.START_USING_CRASH_DETECTION)
                putSerializable("dashboard_type", dashboardType)
            }
            return StartUsingCrashDetectionFragment().apply {
                arguments = args
            }
        }
    }
}
