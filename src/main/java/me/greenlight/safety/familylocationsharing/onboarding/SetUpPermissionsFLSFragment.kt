/*
 * Shows the permission set-up step of family location sharing onboarding as a full-screen fragment
 * backed by the shared onboarding step view model. newInstance packs the step value and the
 * dashboard type into the arguments bundle. The base class gets the view through inflateBinding.
 * Each resume reports a screen view to the view model.
 */
package me.greenlight.safety.familylocationsharing.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.safety.LegacySafetyFragment
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.databinding.SafetyFragmentSetUpPermissionsFlsBinding
import me.greenlight.safety.onboarding.SafetyOnboardingStep
import me.greenlight.safety.onboarding.SafetyOnboardingStepViewModel
import me.greenlight.safety.onboarding.SafetyStepOnboardingAction
import me.greenlight.safety.onboarding.SafetyStepOnboardingViewState

/**
 * Full screen onboarding step of the familylocationsharing flow that asks the user
 * to set up the required permissions.
 */
@AndroidEntryPoint
internal class SetUpPermissionsFLSFragment :
    Hilt_SetUpPermissionsFLSFragment<
        SafetyFragmentSetUpPermissionsFlsBinding,
        SafetyStepOnboardingAction,
        SafetyStepOnboardingViewState,
        Any,
        >(), LegacySafetyFragment {

    /**
     * The delegate creates the view model lazily on first access and scopes it to this fragment,
     * so it survives configuration changes but is not shared with other fragments.
     */
    override val viewModel by viewModels<SafetyOnboardingStepViewModel>()

    override fun onResume() {
        super.onResume()
        // This is dispatched after super.onResume on every resume, so coming back from the
        // background or another screen reports the view again, not only the first display.
        viewModel.dispatch(SafetyStepOnboardingAction.ViewScreen)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SafetyFragmentSetUpPermissionsFlsBinding {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        return SafetyFragmentSetUpPermissionsFlsBinding.inflate(
            inflater,
            container,
            false,
        )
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
        ): SetUpPermissionsFLSFragment {
            val fragment = SetUpPermissionsFLSFragment()
            val nArgs = Bundle()

            // This value under this key tells the step view model which onboarding step it serves,
            // since the same view model class also backs the start-using step.
            nArgs.putSerializable(
                "ARG_ONBOARDING_STEP",
                SafetyOnboardingStep.SET_UP_FLS_PERMISSIONS,
            )
            nArgs.putSerializable("dashboard_type", dashboardType)

            fragment.arguments = nArgs
            return fragment
        }
    }
}
