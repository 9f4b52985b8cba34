/*
 * Shows the start-using step of family location sharing onboarding as a full-screen fragment, set
 * up the same way as the permission step. newInstance stores the step and dashboard type as
 * arguments, and inflateBinding supplies the view. The shared onboarding step view model receives
 * a screen-view action on every resume.
 */
package me.greenlight.safety.familylocationsharing.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentStartUsingFlsBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

/**
 * Full screen onboarding step of the familylocationsharing flow that introduces
 * the user to start using the feature.
 */
@AndroidEntryPoint
internal class StartUsingFLSFragment :
    Hilt_StartUsingFLSFragment<
        SafetyFragmentStartUsingFlsBinding,
        SafetyStepOnboardingAction,
        SafetyStepOnboardingViewState,
        Any,
        >(), LegacySafetyFragment {

    /**
     * This is scoped to this fragment instance, so each onboarding screen gets its own view model
     * even though the class is shared.
     */
    override val viewModel by viewModels<SafetyOnboardingStepViewModel>()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the view is reported again whenever
        // the user returns to this screen.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SafetyFragmentStartUsingFlsBinding {
        return SafetyFragmentStartUsingFlsBinding.inflate(inflater, container, false)
    }

    override fun handleError(error: Throwable) {
    }

    override fun handleSideEffect(sideEffect: Any) {
    }

    override fun render(viewState: SafetyStepOnboardingViewState) {
    }

    // Simple factory method to help with creating this fragment
    internal companion object {
        fun newInstance(
            dashboardType: DashboardType
        ): StartUsingFLSFragment {
            val fragment = StartUsingFLSFragment()
            val nArgs = Bundle()

            nArgs.putSerializable(
                "ARG_ONBOARDING_STEP",
                SafetyOnboardingStep.START_USING_FLS,
            )
            // Fragment arguments are saved and restored by the framework, so the dashboard type
            // and step survive recreation, unlike constructor parameters.
            nArgs.putSerializable("dashboard_type", dashboardType)

            fragment.arguments = nArgs
            return fragment
        }
    }
}
