/*
 * Shows the driving reports onboarding step in the same way as the crash detection screen, with
 * DRIVING_REPORTS stored as the step argument. The fragment-scoped SafetyOnboardingStepViewModel
 * receives ViewScreen on each resume, and render writes any non-null description into the view.
 */
package me.greenlight.safety.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentDrivingReportsOnboardingBinding
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer

@AndroidEntryPoint
class DrivingReportsOnboardingFragment : Hilt_DrivingReportsOnboardingFragment<
        SafetyFragmentDrivingReportsOnboardingBinding,
        SafetyStepOnboardingAction,
        SafetyStepOnboardingViewState,
        Any>(), LegacySafetyFragment {
    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Because onResume fires again after the app returns to the foreground or a covering
        // screen closes, ViewScreen can be sent more than once.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SafetyFragmentDrivingReportsOnboardingBinding {
        // The view is inflated with attachToParent set to false, because the fragment manager
        // inserts the returned view into the container itself.
        return SafetyFragmentDrivingReportsOnboardingBinding
            .inflate(inflater, container, false)
    }

    override fun handleSideEffect(sideEffect: Any) {
    }

    override fun handleError(error: Throwable) {
    }

    override fun render(viewState: SafetyStepOnboardingViewState) {
        // When description is null the earlier or layout-defined text stays in place.
        viewState.description?.let {
            binding.textViewDrDescription.text = it
        }
    }

    companion object {
        fun newInstance(
            dashboardType: DashboardType,
            referrer: ActivationReferrer
        ) = DrivingReportsOnboardingFragment().apply {
            arguments = Bundle().apply {
                // Readers find these values only under these exact key strings.
                putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.DRIVING_REPORTS)
                putSerializable("dashboard_type", dashboardType)
                putSerializable("arg_referer", referrer)
            }
        }
    }
}
