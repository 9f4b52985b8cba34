/*
 * Builds the onboarding screen for the how-to-use SOS step, in the same shape as the other step
 * fragment. newInstance stores HOW_TO_USE_SOS and the dashboard type in the fragment arguments,
 * inflateBinding supplies this step's layout, and its own fragment-scoped view model receives
 * ViewScreen on every resume.
 */
package me.greenlight.safety.sos.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentHowToUseSosBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class HowToUseSosFragment :
    Hilt_HowToUseSosFragment<SafetyFragmentHowToUseSosBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {

    companion object {
        /**
         * Only the step constant differs from the sibling factory; the "dashboard_type" key is
         * shared, so both fragments hand their arguments over in the same way.
         */
        fun newInstance(dashboardType: DashboardType): HowToUseSosFragment =
            HowToUseSosFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.HOW_TO_USE_SOS)
                        putSerializable("dashboard_type", dashboardType)
                    }
            }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SafetyFragmentHowToUseSosBinding {
        // Returns the view unattached; the fragment manager places it in the container.
        return SafetyFragmentHowToUseSosBinding.inflate(inflater, container, false)
    }

    /**
     * Each fragment instance gets its own SafetyOnboardingStepViewModel, even though both steps
     * use the same class.
     */
    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()

        // Because this runs in onResume, coming back from another app or screen sends the action
        // once more.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun render(viewState: SafetyStepOnboardingViewState) {
        when (viewState) {
        }
    }

    override fun handleError(error: Throwable) {
    }

    override fun handleSideEffect(sideEffect: Any) {
        when (sideEffect) {
        }
    }
}
