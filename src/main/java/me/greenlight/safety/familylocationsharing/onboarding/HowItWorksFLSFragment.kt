/*
 * Shows a fixed onboarding step for family location sharing. The layout comes straight from the
 * binding and is never updated, because the render, error and side-effect handlers all do nothing.
 * Each resume sends ViewScreen to the step view model. newInstance stores the onboarding step and
 * the dashboard type as serializable arguments.
 */
package me.greenlight.safety.familylocationsharing.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentHowItWorksFlsBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class HowItWorksFLSFragment :
    Hilt_HowItWorksFLSFragment<SafetyFragmentHowItWorksFlsBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {

    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just once, so coming back to this screen reports
        // ViewScreen again.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    /**
     * attachToRoot is false because the fragment's host adds the returned view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SafetyFragmentHowItWorksFlsBinding.inflate(
        inflater,
        container,
        false
    )

    override fun handleError(error: Throwable) {
        // no-op
    }

    override fun handleSideEffect(sideEffect: Any) {
        // no-op
    }

    override fun render(viewState: SafetyStepOnboardingViewState) {
        // no-op
    }

    companion object {

        /**
         * The argument keys are string literals, so readers must use exactly
         * "ARG_ONBOARDING_STEP", which holds FLS_HOW_IT_WORKS, and "dashboard_type".
         */
        fun newInstance(dashboardType: DashboardType) = HowItWorksFLSFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "ARG_ONBOARDING_STEP",
                    SafetyOnboardingStep.FLS_HOW_IT_WORKS
                )
                putSerializable("dashboard_type", dashboardType)
            }
        }
    }
}
