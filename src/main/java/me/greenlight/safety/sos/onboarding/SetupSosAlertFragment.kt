/*
 * Shows the onboarding step for setting up the SOS alert. It follows the same pattern as the
 * permissions step, but its arguments tag it as SET_UP_SOS_ALERT. The factory packs the step and
 * dashboard type into the arguments, the base class inflates the layout via inflateBinding, and
 * each resume sends ViewScreen to the view model.
 */
package me.greenlight.safety.sos.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentSetupSosAlertBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class SetupSosAlertFragment:
    Hilt_SetupSosAlertFragment<SafetyFragmentSetupSosAlertBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {
    companion object {
        /**
         * Always build the fragment through this factory; a fragment made with the plain
         * constructor would have no step or dashboard type in its arguments.
         */
        fun newInstance(dashboardType: DashboardType) = SetupSosAlertFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.SET_UP_SOS_ALERT)
                putSerializable("dashboard_type", dashboardType)
            }
        }
    }

    /**
     * The viewModels delegate ties the view model's lifetime to this fragment, so it is shared
     * across rotations but not with other fragments.
     */
    override val viewModel by viewModels<SafetyOnboardingStepViewModel>()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so one visit that is backgrounded and reopened reports ViewScreen
        // twice.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SafetyFragmentSetupSosAlertBinding {
        // The false flag leaves attaching the view to the fragment framework; attaching it here
        // too would add the view to its parent twice.
        return SafetyFragmentSetupSosAlertBinding.inflate(
            inflater,
            container,
            false,
        )
    }

    override fun handleError(error: Throwable) {
    }

    override fun handleSideEffect(sideEffect: Any) {
    }

    override fun render(viewState: SafetyStepOnboardingViewState) {
    }
}
