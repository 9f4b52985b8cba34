/*
 * Shows the what-is step of crash detection onboarding as a fixed layout. It mirrors the
 * start-using step except for its binding and the step value it stores. newInstance writes the
 * step and dashboard type into the arguments, and the fragment-scoped view model receives
 * ViewScreen on each resume. View state, side effects and errors are ignored.
 */
package me.greenlight.safety.crashdetection.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentWhatIsCrashDetectionBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
internal class WhatIsCrashDetectionFragment :
    Hilt_WhatIsCrashDetectionFragment<SafetyFragmentWhatIsCrashDetectionBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {

    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()

        // This fires on every resume, so returning to this screen dispatches ViewScreen again.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SafetyFragmentWhatIsCrashDetectionBinding {
        // Passing false leaves attaching the view to the fragment manager, since true would add it
        // to the container a second time.
        return SafetyFragmentWhatIsCrashDetectionBinding.inflate(inflater, container, false)
    }

    // Static screen: errors, side effects and state changes need no handling here.
    override fun handleError(error: Throwable) = Unit

    override fun handleSideEffect(sideEffect: Any) = Unit

    override fun render(viewState: SafetyStepOnboardingViewState) = Unit

    companion object {

        /**
         * Creates an instance of [WhatIsCrashDetectionFragment]
         */
        fun newInstance(dashboardType: DashboardType): WhatIsCrashDetectionFragment {
            val args = Bundle().apply {
                // Only this step value differs from the start-using fragment's arguments, and both
                // keys are the same literals used there.
                putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.WHAT_IS_CRASH_DETECTION)
                putSerializable("dashboard_type", dashboardType)
            }
            return WhatIsCrashDetectionFragment().apply {
                arguments = args
            }
        }
    }
}
