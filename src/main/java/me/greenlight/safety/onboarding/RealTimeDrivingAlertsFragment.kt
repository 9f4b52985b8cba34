/*
 * Shows the real-time driving alerts onboarding step as a fixed layout. It inflates its binding,
 * reports each resume to the step view model, and ignores every view state, error and side effect.
 * Callers build it through newInstance, which stores its arguments.
 */
package me.greenlight.safety.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentRealTimeDrivingAlertsBinding
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer

@AndroidEntryPoint
class RealTimeDrivingAlertsFragment :
    Hilt_RealTimeDrivingAlertsFragment<
        SafetyFragmentRealTimeDrivingAlertsBinding,
        SafetyStepOnboardingAction,
        SafetyStepOnboardingViewState,
        Any,
        >(),
    LegacySafetyFragment {

    /**
     * The viewModels() delegate scopes this instance to the fragment, so it survives configuration
     * changes.
     */
    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back to this screen dispatches
        // ViewScreen again.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SafetyFragmentRealTimeDrivingAlertsBinding =
        SafetyFragmentRealTimeDrivingAlertsBinding.inflate(inflater, container, false)

    override fun render(viewState: SafetyStepOnboardingViewState) {
        // no-op
    }

    override fun handleError(error: Throwable) {
        // no-op
    }

    override fun handleSideEffect(sideEffect: Any) {
        // no-op
    }

    companion object {
        fun newInstance(
            dashboardType: DashboardType,
            referrer: ActivationReferrer,
        ): RealTimeDrivingAlertsFragment = RealTimeDrivingAlertsFragment().apply {
            arguments = Bundle().apply {
                // The step is fixed, so every instance carries REAL_TIME_DRIVING_ALERTS. The keys
                // are literal strings, so any reader must use the same spellings.
                putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.REAL_TIME_DRIVING_ALERTS)
                putSerializable("dashboard_type", dashboardType)
                putSerializable("arg_referer", referrer)
            }
        }
    }
}
