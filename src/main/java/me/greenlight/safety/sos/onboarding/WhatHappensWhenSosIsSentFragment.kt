/*
 * Shows the onboarding screen that explains what happens once an SOS alert is sent, as a
 * Hilt-injected fragment whose layout comes only from its view binding. Each time the screen
 * resumes it reports a view to its view model. newInstance is the way to build it, storing the
 * onboarding step and dashboard type in the arguments.
 */
package me.greenlight.safety.sos.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentWhatHappensWhenSosIsSentBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class WhatHappensWhenSosIsSentFragment :
    Hilt_WhatHappensWhenSosIsSentFragment<
        SafetyFragmentWhatHappensWhenSosIsSentBinding,
        SafetyStepOnboardingAction,
        SafetyStepOnboardingViewState,
        Any,
        >(), LegacySafetyFragment {

    /**
     * viewModels() scopes this to the fragment, so it survives configuration changes but is not
     * shared with other onboarding fragments.
     */
    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun render(viewState: SafetyStepOnboardingViewState) {
    }

    override fun handleSideEffect(sideEffect: Any) {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to this screen from another one
        // dispatches ViewScreen again.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SafetyFragmentWhatHappensWhenSosIsSentBinding {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return SafetyFragmentWhatHappensWhenSosIsSentBinding.inflate(inflater, container, false)
    }

    override fun handleError(error: Throwable) {
    }

    companion object {
        /**
         * Arguments go in a Bundle rather than a constructor so the fragment keeps them when the
         * system recreates it.
         */
        fun newInstance(dashboardType: DashboardType) = WhatHappensWhenSosIsSentFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "ARG_ONBOARDING_STEP",
                    SafetyOnboardingStep.WHAT_HAPPENS_WHEN_SOS_ALERT_IS_SENT
                )
                putSerializable("dashboard_type", dashboardType)
            }
        }
    }
}
