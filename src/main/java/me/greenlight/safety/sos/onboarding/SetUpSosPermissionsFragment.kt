/*
 * Shows the onboarding step for setting up SOS permissions. The companion factory stores the step
 * and the dashboard type in the fragment's arguments. The base class inflates the layout through
 * inflateBinding, and every time the screen resumes it sends a ViewScreen action to its view
 * model.
 */
package me.greenlight.safety.sos.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentSetUpSosPermissionsBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

@AndroidEntryPoint
class SetUpSosPermissionsFragment :
    Hilt_SetUpSosPermissionsFragment<SafetyFragmentSetUpSosPermissionsBinding, SafetyStepOnboardingAction, SafetyStepOnboardingViewState, Any>(),
    LegacySafetyFragment {

    /**
     * Created lazily and scoped to this fragment, so the same instance survives configuration
     * changes until the fragment is finally destroyed.
     */
    override val viewModel by viewModels<SafetyOnboardingStepViewModel>()

    companion object {
        // Use this instead of the bare constructor so the step and dashboard type go into the
        // arguments bundle, which the system restores when it recreates the fragment.
        fun newInstance(dashboardType: DashboardType) = SetUpSosPermissionsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ARG_ONBOARDING_STEP", SafetyOnboardingStep.SET_UP_SOS_PERMISSIONS)
                // The key strings must match what reads these arguments; renaming one only here
                // would make the lookup miss.
                putSerializable("dashboard_type", dashboardType)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume rather than once at creation, so coming back to this screen from
        // another screen or from the background reports another view.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SafetyFragmentSetUpSosPermissionsBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself; passing the container still lets layout params resolve against it.
        return SafetyFragmentSetUpSosPermissionsBinding.inflate(
            inflater, container, false,
        )
    }

    override fun handleError(error: Throwable) {
    }

    override fun handleSideEffect(sideEffect: Any) {
    }

    override fun render(viewState: SafetyStepOnboardingViewState) {
    }
}
