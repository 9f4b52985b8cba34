/*
 * One onboarding step screen for connecting with 911 crash detection. newInstance creates it, and
 * its view model is obtained through Hilt. The screen shows its inflated layout and reports a
 * ViewScreen action each time it becomes visible. Its render, side-effect and error hooks do
 * nothing, so view-state changes leave the screen unchanged.
 */
package me.greenlight.safety.crashdetection.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentConnectWith911CrashDetectionBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class ConnectWith911CrashDetectionFragment :
    Hilt_ConnectWith911CrashDetectionFragment<SafetyFragmentConnectWith911CrashDetectionBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {

    companion object {
        /**
         * Packs the fixed onboarding step and the caller's dashboard type into the arguments
         * Bundle. Both values are stored with putSerializable, and the keys are plain strings, so
         * any reader of these arguments must use the same spelling.
         */
        fun newInstance(dashboardType: DashboardType) = ConnectWith911CrashDetectionFragment().apply {
            val args = Bundle()
            args.putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.CONNECT_WITH_911_CRASH_DETECTION)
            args.putSerializable("dashboard_type", dashboardType)
            arguments = args
        }
    }

    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first display, so coming back from another screen or
        // from the background dispatches ViewScreen again.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SafetyFragmentConnectWith911CrashDetectionBinding {
        // Passes false for attaching because the fragment manager adds the returned view to the
        // container itself.
        return SafetyFragmentConnectWith911CrashDetectionBinding.inflate(inflater, container, false)
    }

    override fun handleSideEffect(sideEffect: Any) {

    }

    override fun render(viewState: SafetyStepOnboardingViewState) {

    }

    override fun handleError(error: Throwable) {

    }
}
