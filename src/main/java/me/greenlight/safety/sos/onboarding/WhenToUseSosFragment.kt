/*
 * Shows the when-to-use-SOS onboarding screen, built the same way as the sent-alert screen. It
 * uses the same view model class, and its arguments differ only in the step value. It also differs
 * in its binding and adds a TAG constant. Each resume dispatches a screen view.
 */
package me.greenlight.safety.sos.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentWhenToUseSosBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class WhenToUseSosFragment :
    Hilt_WhenToUseSosFragment<
            SafetyFragmentWhenToUseSosBinding,
            SafetyStepOnboardingAction,
            SafetyStepOnboardingViewState,
            Any>(), LegacySafetyFragment {

    /**
     * This fragment gets its own SafetyOnboardingStepViewModel instance, even though the view
     * model class is the same one the sent-alert screen uses.
     */
    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun render(viewState: SafetyStepOnboardingViewState) {
    }

    override fun handleSideEffect(sideEffect: Any) {
    }

    override fun onResume() {
        super.onResume()
        // Dispatching after super.onResume() means the fragment is already resumed when the view
        // model receives ViewScreen.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SafetyFragmentWhenToUseSosBinding =
        SafetyFragmentWhenToUseSosBinding.inflate(inflater, container, false)

    override fun handleError(error: Throwable) {
    }

    companion object {
        const val TAG = "WhenToUseSosFragment"
        fun newInstance(dashboardType: DashboardType) = WhenToUseSosFragment().apply {
            arguments = Bundle().apply {
                // Both values must be Serializable for putSerializable. The keys are plain
                // strings, so any code reading them must use exactly these spellings.
                putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.WHEN_TO_USE_SOS)
                putSerializable("dashboard_type", dashboardType)
            }
        }
    }
}
