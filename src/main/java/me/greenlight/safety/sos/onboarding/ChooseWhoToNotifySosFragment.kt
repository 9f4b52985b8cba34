/*
 * Builds the onboarding screen for the choose-who-to-notify SOS step. newInstance stores that step
 * and the caller's dashboard type in the fragment arguments, and inflateBinding supplies the
 * layout. The fragment-scoped SafetyOnboardingStepViewModel is sent a ViewScreen action each time
 * the screen resumes.
 */
package me.greenlight.safety.sos.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentChooseWhoToNotifySosBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class ChooseWhoToNotifySosFragment :
    Hilt_ChooseWhoToNotifySosFragment<SafetyFragmentChooseWhoToNotifySosBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {

    companion object {
        /**
         * Use this factory rather than the bare constructor so the arguments bundle is set before
         * the fragment is attached; both values go in as Serializable under fixed string keys that
         * readers of the bundle must match exactly.
         */
        fun newInstance(dashboardType: DashboardType): ChooseWhoToNotifySosFragment =
            ChooseWhoToNotifySosFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.CHOOSE_WHO_TO_NOTIFY_SOS)
                        putSerializable("dashboard_type", dashboardType)
                    }
            }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SafetyFragmentChooseWhoToNotifySosBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return SafetyFragmentChooseWhoToNotifySosBinding.inflate(inflater, container, false)
    }

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not removal of
     * the fragment.
     */
    override val viewModel: SafetyOnboardingStepViewModel by viewModels()

    override fun onResume() {
        super.onResume()

        // Dispatched after super.onResume, so ViewScreen is sent again on every return to the
        // foreground, not just on first display.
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
