/*
 * Shows the crash detection onboarding step. newInstance stores the CRASH_DETECTION step, a
 * dashboard type and a referrer in the arguments, and the fragment-scoped
 * SafetyOnboardingStepViewModel drives the screen. Each resume dispatches ViewScreen, and each
 * view state passed to render fills the description text.
 */
package me.greenlight.safety.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentCrashDetectionOnboardingBinding
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer

@AndroidEntryPoint
class CrashDetectionOnboardingFragment : Hilt_CrashDetectionOnboardingFragment<
        SafetyFragmentCrashDetectionOnboardingBinding,
        SafetyStepOnboardingAction,
        SafetyStepOnboardingViewState,
        Any>(), LegacySafetyFragment {
    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the background, so one instance can
        // dispatch ViewScreen several times.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SafetyFragmentCrashDetectionOnboardingBinding {
        // Passing false leaves attaching the view to the fragment machinery, which adds it to the
        // container itself.
        return SafetyFragmentCrashDetectionOnboardingBinding
            .inflate(inflater, container, false)
    }

    override fun handleSideEffect(sideEffect: Any) {
    }

    override fun handleError(error: Throwable) {
    }

    override fun render(viewState: SafetyStepOnboardingViewState) {
        // A null description keeps the text the view already shows.
        viewState.description?.let {
            binding.textViewDrDescription.text = it
        }
    }

    companion object {
        fun newInstance(
            dashboardType: DashboardType,
            referrer: ActivationReferrer
        ) = CrashDetectionOnboardingFragment().apply {
            // Bundle lookups match these key strings exactly, so each one must stay identical to
            // the key its reader uses.
            arguments = Bundle().apply {
                putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.CRASH_DETECTION)
                putSerializable("dashboard_type", dashboardType)
                putSerializable("arg_referer", referrer)
            }
        }
    }
}
